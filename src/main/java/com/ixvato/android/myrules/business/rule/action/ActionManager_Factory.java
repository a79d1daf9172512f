/*
 * Builds ActionManager objects on demand. get asks the DaoManager provider for a value, constructs
 * the manager with it, then runs the members injector on the new instance before returning it.
 * Injected fields are therefore set only after the constructor finishes.
 */
package com.ixvato.android.myrules.business.rule.action;

import com.ixvato.android.myrules.business.database.DaoManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionManager_Factory implements Factory<ActionManager> {
  private final MembersInjector<ActionManager> membersInjector;
  private final Provider<DaoManager> daoManagerProvider;

  public ActionManager_Factory(
      MembersInjector<ActionManager> membersInjector,
      Provider<DaoManager> daoManagerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert daoManagerProvider != null;
    this.daoManagerProvider = daoManagerProvider;
  }

  @Override
  public ActionManager get() {
    ActionManager instance =
        new ActionManager(
            daoManagerProvider.get());
    // Without this step, the returned manager would keep its field-injected members unset.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ActionManager> create(
      MembersInjector<ActionManager> membersInjector,
      Provider<DaoManager> daoManagerProvider) {    
    return new ActionManager_Factory(membersInjector, daoManagerProvider);
  }
}
