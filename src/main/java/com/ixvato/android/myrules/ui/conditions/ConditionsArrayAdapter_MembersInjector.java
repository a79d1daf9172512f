/*
 * Fills a ConditionsArrayAdapter's one injected field. The supertype injector runs for the
 * ArrayAdapter part, and then the plugin manager is taken from its provider.
 */
package com.ixvato.android.myrules.ui.conditions;

import android.widget.ArrayAdapter;

import com.ixvato.android.myrules.business.rule.condition.ConditionPluginManager;
import com.ixvato.android.myrules.model.dao.RuleCondition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConditionsArrayAdapter_MembersInjector implements MembersInjector<ConditionsArrayAdapter> {
  private final MembersInjector<ArrayAdapter<RuleCondition>> supertypeInjector;
  private final Provider<ConditionPluginManager> mConditionPluginManagerProvider;

  public ConditionsArrayAdapter_MembersInjector(MembersInjector<ArrayAdapter<RuleCondition>> supertypeInjector, Provider<ConditionPluginManager> mConditionPluginManagerProvider) {  
    // This check runs only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mConditionPluginManagerProvider != null;
    this.mConditionPluginManagerProvider = mConditionPluginManagerProvider;
  }

  @Override
  public void injectMembers(ConditionsArrayAdapter instance) {  
    // A null adapter is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call takes a new get() from the provider, so whether adapters share one manager depends
    // on how that provider is bound.
    instance.mConditionPluginManager = mConditionPluginManagerProvider.get();
  }

  public static MembersInjector<ConditionsArrayAdapter> create(MembersInjector<ArrayAdapter<RuleCondition>> supertypeInjector, Provider<ConditionPluginManager> mConditionPluginManagerProvider) {  
    return new ConditionsArrayAdapter_MembersInjector(supertypeInjector, mConditionPluginManagerProvider);
  }
}
