/*
 * Supplies a DebugOverviewFragment with seven manager dependencies, on top of what its
 * BaseFragment parent needs. The constructor, or the static create that forwards to it, captures
 * one injector and seven providers. injectMembers rejects a null fragment, runs the BaseFragment
 * injector, then writes one value from each provider into the matching field. The providers are
 * queried on every call, in the order the fields are assigned, and the injector keeps no other
 * state.
 */
package com.ixvato.android.myrules.ui.debug;

import com.ixvato.android.myrules.business.devel.DevelManager;
import com.ixvato.android.myrules.business.rule.RuleManager;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.business.rule.action.ActionPluginManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionPluginManager;
import com.ixvato.android.myrules.business.rule.event.EventPluginManager;
import com.ixvato.android.myrules.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugOverviewFragment_MembersInjector
    implements MembersInjector<DebugOverviewFragment> {
  /**
   * Handles the fields inherited from BaseFragment, and is applied before any of the seven
   * providers below.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DevelManager> mDevelManagerProvider;
  private final Provider<EventPluginManager> mEventPluginManagerProvider;
  private final Provider<RuleManager> mRuleManagerProvider;
  private final Provider<ActionManager> mActionManagerProvider;
  private final Provider<ConditionManager> mConditionManagerProvider;
  private final Provider<ConditionPluginManager> mConditionPluginManagerProvider;
  private final Provider<ActionPluginManager> mActionPluginManagerProvider;

  /**
   * Parameters follow the same order as create and the field assignments. Every argument is a
   * differently typed Provider, so a swapped pair fails at compile time rather than injecting the
   * wrong manager.
   */
  public DebugOverviewFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DevelManager> mDevelManagerProvider,
      Provider<EventPluginManager> mEventPluginManagerProvider,
      Provider<RuleManager> mRuleManagerProvider,
      Provider<ActionManager> mActionManagerProvider,
      Provider<ConditionManager> mConditionManagerProvider,
      Provider<ConditionPluginManager> mConditionPluginManagerProvider,
      Provider<ActionPluginManager> mActionPluginManagerProvider) {
    // Each assert only runs when assertions are enabled. Otherwise a null is stored and only fails
    // when injectMembers calls get() on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDevelManagerProvider != null;
    this.mDevelManagerProvider = mDevelManagerProvider;
    assert mEventPluginManagerProvider != null;
    this.mEventPluginManagerProvider = mEventPluginManagerProvider;
    assert mRuleManagerProvider != null;
    this.mRuleManagerProvider = mRuleManagerProvider;
    assert mActionManagerProvider != null;
    this.mActionManagerProvider = mActionManagerProvider;
    assert mConditionManagerProvider != null;
    this.mConditionManagerProvider = mConditionManagerProvider;
    assert mConditionPluginManagerProvider != null;
    this.mConditionPluginManagerProvider = mConditionPluginManagerProvider;
    assert mActionPluginManagerProvider != null;
    this.mActionPluginManagerProvider = mActionPluginManagerProvider;
  }

  @Override
  public void injectMembers(DebugOverviewFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegating first lets BaseFragment's fields be set before the seven subclass fields. Those
    // fields are then written directly, so they must not be private.
    supertypeInjector.injectMembers(instance);
    // The get() calls run in this listed order, which matters only if one provider's get() has
    // side effects or depends on another.
    instance.mDevelManager = mDevelManagerProvider.get();
    instance.mEventPluginManager = mEventPluginManagerProvider.get();
    instance.mRuleManager = mRuleManagerProvider.get();
    instance.mActionManager = mActionManagerProvider.get();
    instance.mConditionManager = mConditionManagerProvider.get();
    instance.mConditionPluginManager = mConditionPluginManagerProvider.get();
    instance.mActionPluginManager = mActionPluginManagerProvider.get();
  }

  /**
   * Gives the same result as calling the constructor with identical arguments.
   */
  public static MembersInjector<DebugOverviewFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DevelManager> mDevelManagerProvider,
      Provider<EventPluginManager> mEventPluginManagerProvider,
      Provider<RuleManager> mRuleManagerProvider,
      Provider<ActionManager> mActionManagerProvider,
      Provider<ConditionManager> mConditionManagerProvider,
      Provider<ConditionPluginManager> mConditionPluginManagerProvider,
      Provider<ActionPluginManager> mActionPluginManagerProvider) {
    return new DebugOverviewFragment_MembersInjector(
        supertypeInjector,
        mDevelManagerProvider,
        mEventPluginManagerProvider,
        mRuleManagerProvider,
        mActionManagerProvider,
        mConditionManagerProvider,
        mConditionPluginManagerProvider,
        mActionPluginManagerProvider);
  }
}
