/*
 * Creates RuleManager objects from three dependencies: each get() asks the DaoManager,
 * ConditionManager and ActionManager providers for values and passes them to
 * BusinessModule.providesRuleManager. The class holds no state besides the module and the
 * providers, so each get() repeats the whole sequence.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import com.ixvato.android.myrules.business.database.DaoManager;
import com.ixvato.android.myrules.business.rule.RuleManager;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessModule_ProvidesRuleManagerFactory
    implements Factory<RuleManager> {
  private final BusinessModule module;

  private final Provider<DaoManager> daoManagerProvider;

  private final Provider<ConditionManager> conditionManagerProvider;

  private final Provider<ActionManager> actionManagerProvider;

  public BusinessModule_ProvidesRuleManagerFactory(
      BusinessModule module,
      Provider<DaoManager> daoManagerProvider,
      Provider<ConditionManager> conditionManagerProvider,
      Provider<ActionManager> actionManagerProvider) {  
    assert module != null;
    this.module = module;
    assert daoManagerProvider != null;
    this.daoManagerProvider = daoManagerProvider;
    assert conditionManagerProvider != null;
    this.conditionManagerProvider = conditionManagerProvider;
    assert actionManagerProvider != null;
    this.actionManagerProvider = actionManagerProvider;
  }

  @Override
  public RuleManager get() {
    // Java evaluates arguments left to right, so the DaoManager provider is asked first, then the
    // ConditionManager provider, then the ActionManager provider. If one provider throws, the
    // later ones are not called and the module method is not reached.
    RuleManager provided =
        module.providesRuleManager(
            daoManagerProvider.get(), conditionManagerProvider.get(), actionManagerProvider.get());
    // The null check follows the module call, so a null RuleManager shows up here as a
    // NullPointerException rather than later in a consumer.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RuleManager> create(
      BusinessModule module,
      Provider<DaoManager> daoManagerProvider,
      Provider<ConditionManager> conditionManagerProvider,
      Provider<ActionManager> actionManagerProvider) {
    return new BusinessModule_ProvidesRuleManagerFactory(
        module, daoManagerProvider, conditionManagerProvider, actionManagerProvider);
  }
}
