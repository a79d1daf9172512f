/*
 * Fills an ActionDetailsFragment's dependency fields in a fixed order: the
 * RuleComponentDetailsFragment injector first, then mActionManager, mActionPluginManager and
 * mNavigationManager from their providers. The constructor keeps four collaborators, and create is
 * a static factory that passes them through unchanged. Each injectMembers call asks each provider
 * once, so whether the fragment receives a shared or a fresh object depends on how that provider
 * was bound.
 */
package com.ixvato.android.myrules.ui.actions;

import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.business.rule.action.ActionPluginManager;
import com.ixvato.android.myrules.ui.RuleComponentDetailsFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActionDetailsFragment_MembersInjector implements MembersInjector<ActionDetailsFragment> {
  private final MembersInjector<RuleComponentDetailsFragment> supertypeInjector;
  private final Provider<ActionManager> mActionManagerProvider;
  private final Provider<ActionPluginManager> mActionPluginManagerProvider;
  private final Provider<NavigationManager> mNavigationManagerProvider;

  public ActionDetailsFragment_MembersInjector(
      MembersInjector<RuleComponentDetailsFragment> supertypeInjector,
      Provider<ActionManager> mActionManagerProvider,
      Provider<ActionPluginManager> mActionPluginManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    // The asserts run only with Java assertions enabled, so they do not take the place of the null
    // guard during injection. A missing provider would otherwise surface there as a
    // NullPointerException from get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mActionManagerProvider != null;
    this.mActionManagerProvider = mActionManagerProvider;
    assert mActionPluginManagerProvider != null;
    this.mActionPluginManagerProvider = mActionPluginManagerProvider;
    assert mNavigationManagerProvider != null;
    this.mNavigationManagerProvider = mNavigationManagerProvider;
  }

  @Override
  public void injectMembers(ActionDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype step goes first. If it assigns any of the same fields, the values set below
    // overwrite them.
    supertypeInjector.injectMembers(instance);
    instance.mActionManager = mActionManagerProvider.get();
    instance.mActionPluginManager = mActionPluginManagerProvider.get();
    instance.mNavigationManager = mNavigationManagerProvider.get();
  }

  public static MembersInjector<ActionDetailsFragment> create(
      MembersInjector<RuleComponentDetailsFragment> supertypeInjector,
      Provider<ActionManager> mActionManagerProvider,
      Provider<ActionPluginManager> mActionPluginManagerProvider,
      Provider<NavigationManager> mNavigationManagerProvider) {
    return new ActionDetailsFragment_MembersInjector(
        supertypeInjector, mActionManagerProvider, mActionPluginManagerProvider, mNavigationManagerProvider);
  }
}
