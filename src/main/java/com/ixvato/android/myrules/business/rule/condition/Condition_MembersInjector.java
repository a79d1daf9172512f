/*
 * Gives a Condition its ConditionPluginManager by field injection, reading the manager from its
 * provider each time injectMembers runs. The same provider type also feeds
 * ConditionPlugin_MembersInjector. When that provider returns one instance, conditions and
 * condition plugins are wired to a shared manager.
 */
package com.ixvato.android.myrules.business.rule.condition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Condition_MembersInjector implements MembersInjector<Condition> {
  private final Provider<ConditionPluginManager> mConditionPluginManagerProvider;

  public Condition_MembersInjector(
      Provider<ConditionPluginManager> mConditionPluginManagerProvider) {
    assert mConditionPluginManagerProvider != null;
    this.mConditionPluginManagerProvider = mConditionPluginManagerProvider;
  }

  @Override
  public void injectMembers(Condition instance) {
    // Null is rejected up front, so the error names the cause instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mConditionPluginManager = mConditionPluginManagerProvider.get();
  }

  public static MembersInjector<Condition> create(
      Provider<ConditionPluginManager> mConditionPluginManagerProvider) {  
    return new Condition_MembersInjector(mConditionPluginManagerProvider);
  }
}
