/*
 * Sets the event plugin manager on a RulesArrayAdapter that is already constructed, after the
 * supertype injector handles anything ArrayAdapter<RuleRecord> declares. Injection works on an
 * existing object, so the adapter's constructor runs before mEventPluginManager is set and cannot
 * use it.
 */
package com.ixvato.android.myrules.ui.rules;

import android.widget.ArrayAdapter;

import com.ixvato.android.myrules.business.rule.event.EventPluginManager;
import com.ixvato.android.myrules.model.dao.RuleRecord;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RulesArrayAdapter_MembersInjector implements MembersInjector<RulesArrayAdapter> {
  private final MembersInjector<ArrayAdapter<RuleRecord>> supertypeInjector;
  private final Provider<EventPluginManager> mEventPluginManagerProvider;

  public RulesArrayAdapter_MembersInjector(MembersInjector<ArrayAdapter<RuleRecord>> supertypeInjector, Provider<EventPluginManager> mEventPluginManagerProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mEventPluginManagerProvider != null;
    this.mEventPluginManagerProvider = mEventPluginManagerProvider;
  }

  @Override
  public void injectMembers(RulesArrayAdapter instance) {  
    // A null adapter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mEventPluginManager = mEventPluginManagerProvider.get();
  }

  public static MembersInjector<RulesArrayAdapter> create(MembersInjector<ArrayAdapter<RuleRecord>> supertypeInjector, Provider<EventPluginManager> mEventPluginManagerProvider) {  
    return new RulesArrayAdapter_MembersInjector(supertypeInjector, mEventPluginManagerProvider);
  }
}
