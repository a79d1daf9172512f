/*
 * Builds ConditionManager objects for Dagger: get() takes a DaoManager from its provider and
 * passes it to the constructor. It then hands the new object to the members injector, which fills
 * the field-injected members. Each get() call constructs a fresh ConditionManager.
 */
package com.ixvato.android.myrules.business.rule.condition;

import com.ixvato.android.myrules.business.database.DaoManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConditionManager_Factory implements Factory<ConditionManager> {
  private final MembersInjector<ConditionManager> membersInjector;
  private final Provider<DaoManager> daoManagerProvider;

  public ConditionManager_Factory(
      MembersInjector<ConditionManager> membersInjector,
      Provider<DaoManager> daoManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert daoManagerProvider != null;
    this.daoManagerProvider = daoManagerProvider;
  }

  @Override
  public ConditionManager get() {
    // Fields written by the members injector (for ConditionManager_MembersInjector, mFirebaseSync)
    // are still unset while the constructor runs. The constructor can therefore rely only on the
    // DaoManager argument.
    ConditionManager instance = new ConditionManager(daoManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConditionManager> create(
      MembersInjector<ConditionManager> membersInjector,
      Provider<DaoManager> daoManagerProvider) {  
    return new ConditionManager_Factory(membersInjector, daoManagerProvider);
  }
}
