/*
 * Fills the injectable fields of a RulesEngineService with a RuleManager and a RuleEventManager
 * taken from their providers. Before that, it lets the Service supertype's injector handle
 * inherited members. The three dependencies are fixed at construction and checked only by
 * assertions, which run only when enabled. The static create factory just wraps the constructor.
 */
package com.ixvato.android.myrules.business;

import android.app.Service;

import com.ixvato.android.myrules.business.rule.RuleManager;
import com.ixvato.android.myrules.business.rule.event.RuleEventManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RulesEngineService_MembersInjector implements MembersInjector<RulesEngineService> {
  private final MembersInjector<Service> supertypeInjector;
  private final Provider<RuleManager> mRuleManagerProvider;
  private final Provider<RuleEventManager> mRuleEventManagerProvider;

  public RulesEngineService_MembersInjector(MembersInjector<Service> supertypeInjector,
      Provider<RuleManager> mRuleManagerProvider,
      Provider<RuleEventManager> mRuleEventManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mRuleManagerProvider != null;
    this.mRuleManagerProvider = mRuleManagerProvider;
    assert mRuleEventManagerProvider != null;
    this.mRuleEventManagerProvider = mRuleEventManagerProvider;
  }

  @Override
  public void injectMembers(RulesEngineService instance) {  
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members are set first, so inherited fields are in place before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again, so whether instances are shared depends on each provider's
    // scope.
    instance.mRuleManager = mRuleManagerProvider.get();
    instance.mRuleEventManager = mRuleEventManagerProvider.get();
  }

  public static MembersInjector<RulesEngineService> create(
      MembersInjector<Service> supertypeInjector,
      Provider<RuleManager> mRuleManagerProvider,
      Provider<RuleEventManager> mRuleEventManagerProvider) {  
      return new RulesEngineService_MembersInjector(supertypeInjector, mRuleManagerProvider, mRuleEventManagerProvider);
  }
}
