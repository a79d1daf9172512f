/*
 * Builds the app's object graph and fills the injected fields of activities, fragments, adapters,
 * rule objects, plugins and managers. The nested Builder collects five module instances, and
 * build() passes them to the private constructor, where initialize() wires module factories into
 * providers and member injectors. Each provider wrapped in ScopedProvider creates its value on the
 * first get and returns that same instance afterwards, so everything injected through one
 * component shares one DaoManager, one NavigationManager and so on. Callers must get a Builder
 * from builder(), set at least appModule, call build(), and then call the matching inject overload
 * on each object before it reads its injected fields.
 */
package com.ixvato.android.myrules.business.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.ixvato.android.myrules.MyRulesApplication;
import com.ixvato.android.myrules.business.RulesEngineService;
import com.ixvato.android.myrules.business.RulesEngineService_MembersInjector;
import com.ixvato.android.myrules.business.dagger.modules.AppModule;
import com.ixvato.android.myrules.business.dagger.modules.AppModule_ProvideApplicationContextFactory;
import com.ixvato.android.myrules.business.dagger.modules.AppModule_ProvideResourcesFactory;
import com.ixvato.android.myrules.business.dagger.modules.AppModule_ProvideSharedPreferencesFactory;
import com.ixvato.android.myrules.business.dagger.modules.BusinessModule;
import com.ixvato.android.myrules.business.dagger.modules.BusinessModule_ProvidesActionManagerFactory;
import com.ixvato.android.myrules.business.dagger.modules.BusinessModule_ProvidesActionPluginManagerFactory;
import com.ixvato.android.myrules.business.dagger.modules.BusinessModule_ProvidesConditionManagerFactory;
import com.ixvato.android.myrules.business.dagger.modules.BusinessModule_ProvidesConditionPluginManagerFactory;
import com.ixvato.android.myrules.business.dagger.modules.BusinessModule_ProvidesEventPluginManagerFactory;
import com.ixvato.android.myrules.business.dagger.modules.BusinessModule_ProvidesFirebaseSyncFactory;
import com.ixvato.android.myrules.business.dagger.modules.BusinessModule_ProvidesRuleEventManagerFactory;
import com.ixvato.android.myrules.business.dagger.modules.BusinessModule_ProvidesRuleManagerFactory;
import com.ixvato.android.myrules.business.dagger.modules.DataModelModule;
import com.ixvato.android.myrules.business.dagger.modules.DataModelModule_ProvideDaoManagerFactory;
import com.ixvato.android.myrules.business.dagger.modules.DataModelModule_ProvidePhoneContactManagerFactory;
import com.ixvato.android.myrules.business.dagger.modules.DevelModule;
import com.ixvato.android.myrules.business.dagger.modules.DevelModule_ProvidesDevelManagerFactory;
import com.ixvato.android.myrules.business.dagger.modules.NavigationModule;
import com.ixvato.android.myrules.business.dagger.modules.NavigationModule_ProvideDrawerManagerFactory;
import com.ixvato.android.myrules.business.dagger.modules.NavigationModule_ProvideNavigationManagerFactory;
import com.ixvato.android.myrules.business.database.DaoManager;
import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.business.database.firebase.FirebaseSync_MembersInjector;
import com.ixvato.android.myrules.business.devel.DevelManager;
import com.ixvato.android.myrules.business.provider.PhoneContactManager;
import com.ixvato.android.myrules.business.rule.RuleManager;
import com.ixvato.android.myrules.business.rule.RuleManager_MembersInjector;
import com.ixvato.android.myrules.business.rule.action.Action;
import com.ixvato.android.myrules.business.rule.action.Action$Type_MembersInjector;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.business.rule.action.ActionManager_MembersInjector;
import com.ixvato.android.myrules.business.rule.action.ActionPlugin;
import com.ixvato.android.myrules.business.rule.action.ActionPluginManager;
import com.ixvato.android.myrules.business.rule.action.ActionPlugin_MembersInjector;
import com.ixvato.android.myrules.business.rule.action.Action_MembersInjector;
import com.ixvato.android.myrules.business.rule.action.plugins.call.RejectCallActionPlugin;
import com.ixvato.android.myrules.business.rule.action.plugins.call.RejectCallActionPlugin_MembersInjector;
import com.ixvato.android.myrules.business.rule.action.plugins.sms.SendSmsActionPlugin;
import com.ixvato.android.myrules.business.rule.action.plugins.sms.SendSmsActionPlugin_MembersInjector;
import com.ixvato.android.myrules.business.rule.condition.Condition;
import com.ixvato.android.myrules.business.rule.condition.Condition$Type_MembersInjector;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager_MembersInjector;
import com.ixvato.android.myrules.business.rule.condition.ConditionPlugin;
import com.ixvato.android.myrules.business.rule.condition.ConditionPluginManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionPlugin_MembersInjector;
import com.ixvato.android.myrules.business.rule.condition.Condition_MembersInjector;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.Event$Type_MembersInjector;
import com.ixvato.android.myrules.business.rule.event.EventHandlerPlugin;
import com.ixvato.android.myrules.business.rule.event.EventHandlerPlugin_MembersInjector;
import com.ixvato.android.myrules.business.rule.event.EventPluginManager;
import com.ixvato.android.myrules.business.rule.event.Event_MembersInjector;
import com.ixvato.android.myrules.business.rule.event.RuleEventManager;
import com.ixvato.android.myrules.business.rule.event.plugins.call.CallEventHandlerPlugin;
import com.ixvato.android.myrules.business.rule.event.plugins.call.CallEventHandlerPlugin_MembersInjector;
import com.ixvato.android.myrules.business.rule.event.plugins.sms.SmsEventHandlerPlugin;
import com.ixvato.android.myrules.business.rule.event.plugins.sms.SmsEventHandlerPlugin_MembersInjector;
import com.ixvato.android.myrules.ui.BaseActivity;
import com.ixvato.android.myrules.ui.BaseActivity_MembersInjector;
import com.ixvato.android.myrules.ui.MainActivity;
import com.ixvato.android.myrules.ui.MainActivity_MembersInjector;
import com.ixvato.android.myrules.ui.SampleFragment;
import com.ixvato.android.myrules.ui.actions.ActionCardsFragment;
import com.ixvato.android.myrules.ui.actions.ActionCardsFragment_MembersInjector;
import com.ixvato.android.myrules.ui.actions.ActionDetailsFragment;
import com.ixvato.android.myrules.ui.actions.ActionDetailsFragment_MembersInjector;
import com.ixvato.android.myrules.ui.actions.ActionsOverviewFragment;
import com.ixvato.android.myrules.ui.actions.ActionsOverviewFragment_MembersInjector;
import com.ixvato.android.myrules.ui.actions.ActionsSectorFragment;
import com.ixvato.android.myrules.ui.actions.ActionsSectorFragment_MembersInjector;
import com.ixvato.android.myrules.ui.actions.plugins.contact.ForwardSMSToGroupActionPluginFragment;
import com.ixvato.android.myrules.ui.actions.plugins.contact.ForwardSMSToGroupActionPluginFragment_MembersInjector;
import com.ixvato.android.myrules.ui.actions.plugins.contact.SendSMSToGroupActionPluginFragment;
import com.ixvato.android.myrules.ui.actions.plugins.contact.SendSMSToGroupActionPluginFragment_MembersInjector;
import com.ixvato.android.myrules.ui.actions.plugins.debug.DefaultActionPluginFragment;
import com.ixvato.android.myrules.ui.actions.plugins.math.MultiplyActionPluginFragment;
import com.ixvato.android.myrules.ui.conditions.ConditionDetailsFragment;
import com.ixvato.android.myrules.ui.conditions.ConditionDetailsFragment_MembersInjector;
import com.ixvato.android.myrules.ui.conditions.ConditionTreeFragment;
import com.ixvato.android.myrules.ui.conditions.ConditionTreeFragment_MembersInjector;
import com.ixvato.android.myrules.ui.conditions.ConditionsArrayAdapter;
import com.ixvato.android.myrules.ui.conditions.ConditionsArrayAdapter_MembersInjector;
import com.ixvato.android.myrules.ui.conditions.ConditionsOverviewFragment;
import com.ixvato.android.myrules.ui.conditions.ConditionsOverviewFragment_MembersInjector;
import com.ixvato.android.myrules.ui.conditions.ConditionsSectorFragment;
import com.ixvato.android.myrules.ui.conditions.ConditionsSectorFragment_MembersInjector;
import com.ixvato.android.myrules.ui.conditions.plugins.DefaultConditionPluginFragment;
import com.ixvato.android.myrules.ui.conditions.plugins.contact.ContactIsInGroupConditionPluginFragment;
import com.ixvato.android.myrules.ui.conditions.plugins.contact.ContactIsInGroupConditionPluginFragment_MembersInjector;
import com.ixvato.android.myrules.ui.conditions.plugins.math.EqualConditionPluginFragment;
import com.ixvato.android.myrules.ui.conditions.plugins.time.DayIsInListConditionPluginFragment;
import com.ixvato.android.myrules.ui.conditions.plugins.time.DayIsInListConditionPluginFragment_MembersInjector;
import com.ixvato.android.myrules.ui.debug.DebugOverviewFragment;
import com.ixvato.android.myrules.ui.debug.DebugOverviewFragment_MembersInjector;
import com.ixvato.android.myrules.ui.drawer.DrawerManager;
import com.ixvato.android.myrules.ui.drawer.DrawerManager_MembersInjector;
import com.ixvato.android.myrules.ui.history.HistoryListFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;
import com.ixvato.android.myrules.ui.rules.RuleDetailsFragment;
import com.ixvato.android.myrules.ui.rules.RuleDetailsFragment_MembersInjector;
import com.ixvato.android.myrules.ui.rules.RulesArrayAdapter;
import com.ixvato.android.myrules.ui.rules.RulesArrayAdapter_MembersInjector;
import com.ixvato.android.myrules.ui.rules.RulesOverviewFragment;
import com.ixvato.android.myrules.ui.rules.RulesOverviewFragment_MembersInjector;
import com.ixvato.android.myrules.ui.sync.SyncOverviewFragment;
import com.ixvato.android.myrules.ui.sync.SyncOverviewFragment_MembersInjector;
import com.ixvato.android.myrules.ui.util.WeekDaysCompostator;
import com.ixvato.android.myrules.ui.util.WeekDaysCompostator_MembersInjector;
import com.ixvato.android.myrules.ui.util.contact.ContactsSectorFragment;
import com.ixvato.android.myrules.ui.util.contact.ContactsSectorFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements every MainComponent inject overload by delegating to a member injector created once
 * in initialize(), or to MembersInjectors.noOp() where nothing is injected; no injector or
 * provider is built lazily per call.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Member injector fields, one per inject overload that has fields to fill; the types injected
   * with noOp (the application, SampleFragment, DaoManager, HistoryListFragment and the four
   * default, multiply and equal plugin fragments) have no field here and get a fresh noOp call
   * inside their inject method.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<DrawerManager> drawerManagerMembersInjector;
  private MembersInjector<ConditionsOverviewFragment> conditionsOverviewFragmentMembersInjector;
  private MembersInjector<ActionsOverviewFragment> actionsOverviewFragmentMembersInjector;
  private MembersInjector<RulesOverviewFragment> rulesOverviewFragmentMembersInjector;
  private MembersInjector<RulesEngineService> rulesEngineServiceMembersInjector;
  private MembersInjector<DebugOverviewFragment> debugOverviewFragmentMembersInjector;
  private MembersInjector<ActionPlugin> actionPluginMembersInjector;
  private MembersInjector<SendSmsActionPlugin> sendSmsActionPluginMembersInjector;
  private MembersInjector<RejectCallActionPlugin> rejectCallActionPluginMembersInjector;
  private MembersInjector<EventHandlerPlugin> eventHandlerPluginMembersInjector;
  private MembersInjector<SmsEventHandlerPlugin> smsEventHandlerPluginMembersInjector;
  private MembersInjector<CallEventHandlerPlugin> callEventHandlerPluginMembersInjector;
  private MembersInjector<RuleDetailsFragment> ruleDetailsFragmentMembersInjector;
  private MembersInjector<ConditionTreeFragment> conditionTreeFragmentMembersInjector;
  private MembersInjector<ActionCardsFragment> actionCardsFragmentMembersInjector;
  private MembersInjector<ActionDetailsFragment> actionDetailsFragmentMembersInjector;
  private MembersInjector<ContactIsInGroupConditionPluginFragment> contactIsInGroupConditionPluginFragmentMembersInjector;
  private MembersInjector<SendSMSToGroupActionPluginFragment> sendSMSToGroupActionPluginFragmentMembersInjector;
  private MembersInjector<ContactsSectorFragment> contactsSectorFragmentMembersInjector;
  private MembersInjector<ConditionDetailsFragment> conditionDetailsFragmentMembersInjector;
  private MembersInjector<ConditionsSectorFragment> conditionsSectorFragmentMembersInjector;
  private MembersInjector<com.ixvato.android.myrules.business.rule.event.Event> eventMembersInjector;
  private MembersInjector<ActionsSectorFragment> actionsSectorFragmentMembersInjector;
  private MembersInjector<ConditionPlugin> conditionPluginMembersInjector;
  private MembersInjector<com.ixvato.android.myrules.business.rule.condition.Condition> conditionMembersInjector;
  private MembersInjector<ConditionsArrayAdapter> conditionsArrayAdapterMembersInjector;
  private MembersInjector<com.ixvato.android.myrules.business.rule.action.Action> actionMembersInjector;
  private MembersInjector<RulesArrayAdapter> rulesArrayAdapterMembersInjector;
  private MembersInjector<ForwardSMSToGroupActionPluginFragment> forwardSMSToGroupActionPluginFragmentMembersInjector;
  private MembersInjector<DayIsInListConditionPluginFragment> dayIsInListConditionPluginFragmentMembersInjector;
  private MembersInjector<WeekDaysCompostator> weekDaysCompostatorMembersInjector;
  private MembersInjector<FirebaseSync> firebaseSyncMembersInjector;
  private MembersInjector<ActionManager> actionManagerMembersInjector;
  private MembersInjector<ConditionManager> conditionManagerMembersInjector;
  private MembersInjector<RuleManager> ruleManagerMembersInjector;
  private MembersInjector<SyncOverviewFragment> syncOverviewFragmentMembersInjector;
  /**
   * Provider fields, each assigned exactly once in initialize() and wrapped in ScopedProvider, so
   * repeated get calls on one component return one shared instance; a new component built from
   * another build() call has its own set of instances.
   */
  private Provider<NavigationManager> provideNavigationManagerProvider;
  private Provider<DevelManager> providesDevelManagerProvider;
  private Provider<Context> provideApplicationContextProvider;
  private Provider<DaoManager> provideDaoManagerProvider;
  private Provider<ActionManager> providesActionManagerProvider;
  private Provider<ConditionManager> providesConditionManagerProvider;
  private Provider<RuleManager> providesRuleManagerProvider;
  private Provider<EventPluginManager> providesEventPluginManagerProvider;
  private Provider<FirebaseSync> providesFirebaseSyncProvider;
  private Provider<DrawerManager> provideDrawerManagerProvider;
  private Provider<RuleEventManager> providesRuleEventManagerProvider;
  private Provider<ConditionPluginManager> providesConditionPluginManagerProvider;
  private Provider<ActionPluginManager> providesActionPluginManagerProvider;
  private Provider<PhoneContactManager> providePhoneContactManagerProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<Resources> provideResourcesProvider;
  /**
   * The three Type injectors are told apart only by suffix: no suffix serves Event.Type, 1 serves
   * Condition.Type and 2 serves Action.Type, matching the three inject overloads at the end of the
   * class.
   */
  private MembersInjector<com.ixvato.android.myrules.business.rule.event.Event.Type> typeMembersInjector;
  private MembersInjector<com.ixvato.android.myrules.business.rule.condition.Condition.Type> typeMembersInjector1;
  private MembersInjector<com.ixvato.android.myrules.business.rule.action.Action.Type> typeMembersInjector2;

  /**
   * Only Builder.build() calls this, always passing itself, so builder is never null there; the
   * assert is checked only when assertions are enabled at run time.
   */
  private DaggerMainComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder, so separately built components never share their
   * scoped instances.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order of assignment matters: each factory or injector receives the value a provider field
   * holds at the moment it is created, so a provider read before its own assignment would be
   * passed as null. For example, the DaoManager factory on the DaoManager line needs
   * provideApplicationContextProvider, which is set on the line just before it.
   */
  private void initialize(final Builder builder) {  
    // Created first because the BaseActivity injector on the next line, and most fragment
    // injectors after it, take the navigation provider.
    this.provideNavigationManagerProvider = ScopedProvider.create(NavigationModule_ProvideNavigationManagerFactory.create(builder.navigationModule));
    // BaseActivity gets noOp as its parent injector, so injecting it fills only the fields its own
    // injector handles, here from the navigation provider.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideNavigationManagerProvider);
    this.providesDevelManagerProvider = ScopedProvider.create(DevelModule_ProvidesDevelManagerFactory.create(builder.develModule));
    // The application context provider comes next because DaoManager, FirebaseSync, DrawerManager,
    // PhoneContactManager, the plugin injectors and WeekDaysCompostator all depend on it.
    this.provideApplicationContextProvider = ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    // One DaoManager per component, built from the DataModelModule and the context; the action,
    // condition and rule managers and the FirebaseSync injector all read this same instance.
    this.provideDaoManagerProvider = ScopedProvider.create(DataModelModule_ProvideDaoManagerFactory.create(builder.dataModelModule, provideApplicationContextProvider));
    this.providesActionManagerProvider = ScopedProvider.create(BusinessModule_ProvidesActionManagerFactory.create(builder.businessModule, provideDaoManagerProvider));
    this.providesConditionManagerProvider = ScopedProvider.create(BusinessModule_ProvidesConditionManagerFactory.create(builder.businessModule, provideDaoManagerProvider));
    // The RuleManager factory takes the DaoManager, ConditionManager and ActionManager providers,
    // so the two lines above must run first; since all three are scoped, the RuleManager sees the
    // same managers the fragments receive.
    this.providesRuleManagerProvider = ScopedProvider.create(BusinessModule_ProvidesRuleManagerFactory.create(builder.businessModule, provideDaoManagerProvider, providesConditionManagerProvider, providesActionManagerProvider));
    // The event plugin manager has no dependency besides its module and is shared by
    // RuleEventManager, several fragments, the adapters, Event and the event handler plugins.
    this.providesEventPluginManagerProvider = ScopedProvider.create(BusinessModule_ProvidesEventPluginManagerFactory.create(builder.businessModule));
    // FirebaseSync is created from the module and the context; firebaseSyncMembersInjector, set
    // near the end of this method, fills its fields only when inject(FirebaseSync) is called.
    this.providesFirebaseSyncProvider = ScopedProvider.create(BusinessModule_ProvidesFirebaseSyncFactory.create(builder.businessModule, provideApplicationContextProvider));
    // The seven providers are cast to raw Provider, so the compiler cannot check them against the
    // injector's expected types; their order must match the create signature exactly, because
    // swapping two would still compile.
    this.rulesOverviewFragmentMembersInjector = RulesOverviewFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providesDevelManagerProvider, (Provider) providesActionManagerProvider, (Provider) providesRuleManagerProvider, (Provider) providesConditionManagerProvider, (Provider) provideNavigationManagerProvider, (Provider) providesEventPluginManagerProvider, (Provider) providesFirebaseSyncProvider);
    // The DrawerManager provider needs the context, and it must exist before the MainActivity
    // injector on the next line captures it.
    this.provideDrawerManagerProvider = ScopedProvider.create(NavigationModule_ProvideDrawerManagerFactory.create(builder.navigationModule, provideApplicationContextProvider));
    // The MainActivity injector is given the BaseActivity injector as its parent, so
    // inject(MainActivity) also fills the fields handled for BaseActivity; this line therefore has
    // to follow the one that assigns baseActivityMembersInjector.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create((MembersInjector) baseActivityMembersInjector, (Provider) provideNavigationManagerProvider, (Provider) provideDrawerManagerProvider);
    // Unlike the fragment injectors, the DrawerManager injector takes no parent injector and
    // receives the navigation provider directly, typed, without a raw cast.
    this.drawerManagerMembersInjector = DrawerManager_MembersInjector.create(provideNavigationManagerProvider);
    this.conditionsOverviewFragmentMembersInjector = ConditionsOverviewFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providesDevelManagerProvider, (Provider) providesConditionManagerProvider, (Provider) provideNavigationManagerProvider, (Provider) providesFirebaseSyncProvider);
    this.actionsOverviewFragmentMembersInjector = ActionsOverviewFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providesDevelManagerProvider, (Provider) providesActionManagerProvider, (Provider) provideNavigationManagerProvider, (Provider) providesFirebaseSyncProvider);
    // RuleEventManager depends only on the event plugin manager, so it shares the plugin instance
    // created on the earlier scoped provider line.
    this.providesRuleEventManagerProvider = ScopedProvider.create(BusinessModule_ProvidesRuleEventManagerFactory.create(builder.businessModule, providesEventPluginManagerProvider));
    // RulesEngineService receives the shared RuleManager and RuleEventManager, the same instances
    // the overview and debug fragments see.
    this.rulesEngineServiceMembersInjector = RulesEngineService_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providesRuleManagerProvider, (Provider) providesRuleEventManagerProvider);
    // The condition and action plugin managers depend on nothing but the BusinessModule; they are
    // created here because the debug fragment injector on the next lines takes both.
    this.providesConditionPluginManagerProvider = ScopedProvider.create(BusinessModule_ProvidesConditionPluginManagerFactory.create(builder.businessModule));
    this.providesActionPluginManagerProvider = ScopedProvider.create(BusinessModule_ProvidesActionPluginManagerFactory.create(builder.businessModule));
    this.debugOverviewFragmentMembersInjector = DebugOverviewFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providesDevelManagerProvider, (Provider) providesEventPluginManagerProvider, (Provider) providesRuleManagerProvider, (Provider) providesActionManagerProvider, (Provider) providesConditionManagerProvider, (Provider) providesConditionPluginManagerProvider, (Provider) providesActionPluginManagerProvider);
    // The ActionPlugin injector serves as the parent for the SMS and reject-call plugin injectors
    // on the next two lines, so it must be assigned before them.
    this.actionPluginMembersInjector = ActionPlugin_MembersInjector.create(providesActionPluginManagerProvider, provideApplicationContextProvider);
    this.sendSmsActionPluginMembersInjector = SendSmsActionPlugin_MembersInjector.create((MembersInjector) actionPluginMembersInjector, (Provider) provideApplicationContextProvider);
    this.rejectCallActionPluginMembersInjector = RejectCallActionPlugin_MembersInjector.create((MembersInjector) actionPluginMembersInjector, (Provider) provideApplicationContextProvider);
    // The EventHandlerPlugin injector is likewise the parent of the SMS and call handler injectors
    // that follow.
    this.eventHandlerPluginMembersInjector = EventHandlerPlugin_MembersInjector.create(providesEventPluginManagerProvider);
    this.smsEventHandlerPluginMembersInjector = SmsEventHandlerPlugin_MembersInjector.create((MembersInjector) eventHandlerPluginMembersInjector, (Provider) provideApplicationContextProvider);
    // The call handler gets the event plugin manager both through its parent injector and
    // directly; both come from the same scoped provider, so the two fields end up holding one
    // instance.
    this.callEventHandlerPluginMembersInjector = CallEventHandlerPlugin_MembersInjector.create((MembersInjector) eventHandlerPluginMembersInjector, (Provider) provideApplicationContextProvider, (Provider) providesEventPluginManagerProvider);
    this.ruleDetailsFragmentMembersInjector = RuleDetailsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providesRuleManagerProvider, (Provider) providesConditionManagerProvider, (Provider) providesEventPluginManagerProvider, (Provider) provideNavigationManagerProvider);
    this.conditionTreeFragmentMembersInjector = ConditionTreeFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providesConditionManagerProvider, (Provider) provideNavigationManagerProvider);
    this.actionCardsFragmentMembersInjector = ActionCardsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providesConditionManagerProvider, (Provider) provideNavigationManagerProvider);
    this.actionDetailsFragmentMembersInjector = ActionDetailsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providesActionManagerProvider, (Provider) providesActionPluginManagerProvider, (Provider) provideNavigationManagerProvider);
    this.contactIsInGroupConditionPluginFragmentMembersInjector = ContactIsInGroupConditionPluginFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideNavigationManagerProvider);
    this.sendSMSToGroupActionPluginFragmentMembersInjector = SendSMSToGroupActionPluginFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideNavigationManagerProvider);
    // The phone contact manager is created just before the contacts sector fragment injector,
    // which is its only consumer in this component.
    this.providePhoneContactManagerProvider = ScopedProvider.create(DataModelModule_ProvidePhoneContactManagerFactory.create(builder.dataModelModule, provideApplicationContextProvider));
    this.contactsSectorFragmentMembersInjector = ContactsSectorFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providePhoneContactManagerProvider, (Provider) provideNavigationManagerProvider);
    this.conditionDetailsFragmentMembersInjector = ConditionDetailsFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providesConditionManagerProvider, (Provider) providesConditionPluginManagerProvider, (Provider) provideNavigationManagerProvider);
    this.conditionsSectorFragmentMembersInjector = ConditionsSectorFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideNavigationManagerProvider, (Provider) providesConditionManagerProvider);
    // Event, Condition and Action injectors each take a single provider, their matching plugin
    // manager, and have no parent injector.
    this.eventMembersInjector = com.ixvato.android.myrules.business.rule.event.Event_MembersInjector.create(providesEventPluginManagerProvider);
    this.actionsSectorFragmentMembersInjector = ActionsSectorFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideNavigationManagerProvider, (Provider) providesActionManagerProvider);
    // ConditionPlugin injection receives the condition plugin manager and the context, mirroring
    // the ActionPlugin injector's two providers.
    this.conditionPluginMembersInjector = ConditionPlugin_MembersInjector.create(providesConditionPluginManagerProvider, provideApplicationContextProvider);
    this.conditionMembersInjector = Condition_MembersInjector.create(providesConditionPluginManagerProvider);
    this.conditionsArrayAdapterMembersInjector = ConditionsArrayAdapter_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providesConditionPluginManagerProvider);
    this.actionMembersInjector = Action_MembersInjector.create(providesActionPluginManagerProvider);
    this.rulesArrayAdapterMembersInjector = RulesArrayAdapter_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providesEventPluginManagerProvider);
    this.forwardSMSToGroupActionPluginFragmentMembersInjector = ForwardSMSToGroupActionPluginFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideNavigationManagerProvider);
    this.dayIsInListConditionPluginFragmentMembersInjector = DayIsInListConditionPluginFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideNavigationManagerProvider);
    // WeekDaysCompostator receives only the application context.
    this.weekDaysCompostatorMembersInjector = WeekDaysCompostator_MembersInjector.create(provideApplicationContextProvider);
    // SharedPreferences and Resources depend only on AppModule; they are created this late because
    // their first users are the FirebaseSync and Type injectors below.
    this.provideSharedPreferencesProvider = ScopedProvider.create(AppModule_ProvideSharedPreferencesFactory.create(builder.appModule));
    this.provideResourcesProvider = ScopedProvider.create(AppModule_ProvideResourcesFactory.create(builder.appModule));
    // FirebaseSync's injector takes preferences, resources, the shared DaoManager and the context,
    // so it must follow all four provider assignments.
    this.firebaseSyncMembersInjector = FirebaseSync_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) provideSharedPreferencesProvider, (Provider) provideResourcesProvider, (Provider) provideDaoManagerProvider, (Provider) provideApplicationContextProvider);
    // The action, condition and rule manager injectors each take the FirebaseSync provider; the
    // instances come from the scoped provider, so every manager injected here shares one
    // FirebaseSync.
    this.actionManagerMembersInjector = ActionManager_MembersInjector.create(providesFirebaseSyncProvider);
    this.conditionManagerMembersInjector = ConditionManager_MembersInjector.create(providesFirebaseSyncProvider);
    this.ruleManagerMembersInjector = RuleManager_MembersInjector.create(providesFirebaseSyncProvider);
    this.syncOverviewFragmentMembersInjector = SyncOverviewFragment_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), (Provider) providesDevelManagerProvider, (Provider) providesFirebaseSyncProvider);
    // Each Type injector has a noOp parent and reads the shared Resources provider, which must be
    // assigned first.
    this.typeMembersInjector = Event$Type_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideResourcesProvider);
    this.typeMembersInjector1 = Condition$Type_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideResourcesProvider);
    this.typeMembersInjector2 = Action$Type_MembersInjector.create((MembersInjector) MembersInjectors.noOp(), provideResourcesProvider);
  }

  /**
   * Nothing is injected into the application; the noOp call leaves the instance unchanged.
   */
  @Override
  public void inject(MyRulesApplication application) {  
    MembersInjectors.<MyRulesApplication>noOp().injectMembers(application);
  }

  /**
   * Overloads are chosen by the argument's static type, so an object held in a BaseActivity
   * variable is injected only with this injector, even if its runtime class has its own overload
   * here.
   */
  @Override
  public void inject(BaseActivity activity) {  
    baseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Nothing is injected into a SampleFragment passed here.
   */
  @Override
  public void inject(SampleFragment sampleFragment) {  
    MembersInjectors.<SampleFragment>noOp().injectMembers(sampleFragment);
  }

  @Override
  public void inject(RulesOverviewFragment rulesFragment) {  
    rulesOverviewFragmentMembersInjector.injectMembers(rulesFragment);
  }

  /**
   * Fills MainActivity's fields and, through the parent injector, those handled for BaseActivity,
   * so callers need only this one call.
   */
  @Override
  public void inject(MainActivity mainActivity) {  
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Nothing is injected into a DaoManager passed here; the shared instance is obtained through
   * provideDaoManagerProvider instead.
   */
  @Override
  public void inject(DaoManager daoManager) {  
    MembersInjectors.<DaoManager>noOp().injectMembers(daoManager);
  }

  @Override
  public void inject(DrawerManager drawerManager) {  
    drawerManagerMembersInjector.injectMembers(drawerManager);
  }

  @Override
  public void inject(ConditionsOverviewFragment conditionsFragment) {  
    conditionsOverviewFragmentMembersInjector.injectMembers(conditionsFragment);
  }

  @Override
  public void inject(ActionsOverviewFragment actionsFragment) {  
    actionsOverviewFragmentMembersInjector.injectMembers(actionsFragment);
  }

  /**
   * Nothing is injected into a HistoryListFragment.
   */
  @Override
  public void inject(HistoryListFragment fragment) {  
    MembersInjectors.<HistoryListFragment>noOp().injectMembers(fragment);
  }

  /**
   * Gives the service the shared RuleManager and RuleEventManager, so it sees the same rules the
   * UI edits.
   */
  @Override
  public void inject(RulesEngineService ruleService) {  
    rulesEngineServiceMembersInjector.injectMembers(ruleService);
  }

  @Override
  public void inject(DebugOverviewFragment debugFragment) {  
    debugOverviewFragmentMembersInjector.injectMembers(debugFragment);
  }

  /**
   * Also fills the ActionPlugin fields through the parent injector this one was built with.
   */
  @Override
  public void inject(SendSmsActionPlugin plugin) {  
    sendSmsActionPluginMembersInjector.injectMembers(plugin);
  }

  @Override
  public void inject(RejectCallActionPlugin plugin) {  
    rejectCallActionPluginMembersInjector.injectMembers(plugin);
  }

  /**
   * Also fills the EventHandlerPlugin fields through the parent injector.
   */
  @Override
  public void inject(SmsEventHandlerPlugin smsEventHandlerPlugin) {  
    smsEventHandlerPluginMembersInjector.injectMembers(smsEventHandlerPlugin);
  }

  @Override
  public void inject(CallEventHandlerPlugin callEventHandlerPlugin) {  
    callEventHandlerPluginMembersInjector.injectMembers(callEventHandlerPlugin);
  }

  @Override
  public void inject(RuleDetailsFragment ruleDetailsFragment) {  
    ruleDetailsFragmentMembersInjector.injectMembers(ruleDetailsFragment);
  }

  @Override
  public void inject(ConditionTreeFragment conditionTreeFragment) {  
    conditionTreeFragmentMembersInjector.injectMembers(conditionTreeFragment);
  }

  @Override
  public void inject(ActionCardsFragment actionCardsFragment) {  
    actionCardsFragmentMembersInjector.injectMembers(actionCardsFragment);
  }

  @Override
  public void inject(ActionDetailsFragment actionDetailsFragment) {  
    actionDetailsFragmentMembersInjector.injectMembers(actionDetailsFragment);
  }

  /**
   * The default and multiply action plugin fragments, like the default and equal condition plugin
   * fragments below, receive nothing.
   */
  @Override
  public void inject(DefaultActionPluginFragment defaultActionPluginFragment) {  
    MembersInjectors.<DefaultActionPluginFragment>noOp().injectMembers(defaultActionPluginFragment);
  }

  @Override
  public void inject(MultiplyActionPluginFragment multiplyActionPluginFragment) {  
    MembersInjectors.<MultiplyActionPluginFragment>noOp().injectMembers(multiplyActionPluginFragment);
  }

  @Override
  public void inject(ContactIsInGroupConditionPluginFragment contactIsInGroupConditionPluginFragment) {  
    contactIsInGroupConditionPluginFragmentMembersInjector.injectMembers(contactIsInGroupConditionPluginFragment);
  }

  @Override
  public void inject(DefaultConditionPluginFragment defaultConditionPluginFragment) {  
    MembersInjectors.<DefaultConditionPluginFragment>noOp().injectMembers(defaultConditionPluginFragment);
  }

  @Override
  public void inject(EqualConditionPluginFragment equalConditionPluginFragment) {  
    MembersInjectors.<EqualConditionPluginFragment>noOp().injectMembers(equalConditionPluginFragment);
  }

  @Override
  public void inject(SendSMSToGroupActionPluginFragment sendSMSToGroupActionPluginFragment) {  
    sendSMSToGroupActionPluginFragmentMembersInjector.injectMembers(sendSMSToGroupActionPluginFragment);
  }

  @Override
  public void inject(ContactsSectorFragment contactsSectorFragment) {  
    contactsSectorFragmentMembersInjector.injectMembers(contactsSectorFragment);
  }

  @Override
  public void inject(ConditionDetailsFragment conditionDetailsFragment) {  
    conditionDetailsFragmentMembersInjector.injectMembers(conditionDetailsFragment);
  }

  @Override
  public void inject(ConditionsSectorFragment conditionsSectorFragment) {  
    conditionsSectorFragmentMembersInjector.injectMembers(conditionsSectorFragment);
  }

  /**
   * Fills the Event's plugin manager field from the shared event plugin manager provider.
   */
  @Override
  public void inject(com.ixvato.android.myrules.business.rule.event.Event event) {  
    eventMembersInjector.injectMembers(event);
  }

  /**
   * Injects only the base handler fields; an SMS or call handler passed with this static type
   * skips its own context field.
   */
  @Override
  public void inject(EventHandlerPlugin eventHandlerPlugin) {  
    eventHandlerPluginMembersInjector.injectMembers(eventHandlerPlugin);
  }

  @Override
  public void inject(ActionsSectorFragment actionsSectorFragment) {  
    actionsSectorFragmentMembersInjector.injectMembers(actionsSectorFragment);
  }

  /**
   * Injects only the base condition plugin fields, from the condition plugin manager and context
   * providers.
   */
  @Override
  public void inject(ConditionPlugin plugin) {  
    conditionPluginMembersInjector.injectMembers(plugin);
  }

  @Override
  public void inject(Condition condition) {  
    conditionMembersInjector.injectMembers(condition);
  }

  @Override
  public void inject(ConditionsArrayAdapter conditionsArrayAdapter) {  
    conditionsArrayAdapterMembersInjector.injectMembers(conditionsArrayAdapter);
  }

  @Override
  public void inject(com.ixvato.android.myrules.business.rule.action.Action action) {  
    actionMembersInjector.injectMembers(action);
  }

  @Override
  public void inject(RulesArrayAdapter rulesArrayAdapter) {  
    rulesArrayAdapterMembersInjector.injectMembers(rulesArrayAdapter);
  }

  @Override
  public void inject(ForwardSMSToGroupActionPluginFragment forwardSMSToGroupActionPluginFragment) {  
    forwardSMSToGroupActionPluginFragmentMembersInjector.injectMembers(forwardSMSToGroupActionPluginFragment);
  }

  /**
   * Injects only the base fields; a SendSmsActionPlugin or RejectCallActionPlugin held as
   * ActionPlugin does not get the fields its own overload adds.
   */
  @Override
  public void inject(ActionPlugin actionPlugin) {  
    actionPluginMembersInjector.injectMembers(actionPlugin);
  }

  @Override
  public void inject(DayIsInListConditionPluginFragment dayIsInListConditionPluginFragment) {  
    dayIsInListConditionPluginFragmentMembersInjector.injectMembers(dayIsInListConditionPluginFragment);
  }

  @Override
  public void inject(WeekDaysCompostator weekDaysCompostator) {  
    weekDaysCompostatorMembersInjector.injectMembers(weekDaysCompostator);
  }

  /**
   * Fills a FirebaseSync's preferences, resources, DaoManager and context; useful for an instance
   * not already prepared by the provider path.
   */
  @Override
  public void inject(FirebaseSync firebaseSync) {  
    firebaseSyncMembersInjector.injectMembers(firebaseSync);
  }

  /**
   * Gives the manager the shared FirebaseSync; the action, condition and rule overloads below do
   * the same with their own injectors.
   */
  @Override
  public void inject(ActionManager actionManager) {  
    actionManagerMembersInjector.injectMembers(actionManager);
  }

  @Override
  public void inject(ConditionManager conditionManager) {  
    conditionManagerMembersInjector.injectMembers(conditionManager);
  }

  @Override
  public void inject(RuleManager ruleManager) {  
    ruleManagerMembersInjector.injectMembers(ruleManager);
  }

  @Override
  public void inject(SyncOverviewFragment syncOverviewFragment) {  
    syncOverviewFragmentMembersInjector.injectMembers(syncOverviewFragment);
  }

  /**
   * Each of the three Type overloads uses the injector with the matching suffix; all three fill
   * fields from the shared Resources provider.
   */
  @Override
  public void inject(com.ixvato.android.myrules.business.rule.event.Event.Type type) {  
    typeMembersInjector.injectMembers(type);
  }

  @Override
  public void inject(com.ixvato.android.myrules.business.rule.condition.Condition.Type type) {  
    typeMembersInjector1.injectMembers(type);
  }

  @Override
  public void inject(com.ixvato.android.myrules.business.rule.action.Action.Type type) {  
    typeMembersInjector2.injectMembers(type);
  }

  /**
   * Holds the five module instances until build(); only appModule must be supplied, and the other
   * four fall back to new default instances.
   */
  public static final class Builder {
    private AppModule appModule;
    private NavigationModule navigationModule;
    private DevelModule develModule;
    private DataModelModule dataModelModule;
    private BusinessModule businessModule;
  
    private Builder() {  
    }
    
    /**
     * Fails with IllegalStateException when appModule was never set. Missing modules are created
     * and stored back in the builder, so a second build() reuses these same module objects yet
     * returns a new component with new scoped instances, for example a second DaoManager.
     */
    public MainComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (navigationModule == null) {    
        this.navigationModule = new NavigationModule();  
      }
      if (develModule == null) {    
        this.develModule = new DevelModule();  
      }
      if (dataModelModule == null) {    
        this.dataModelModule = new DataModelModule();  
      }
      if (businessModule == null) {    
        this.businessModule = new BusinessModule();  
      }
      return new DaggerMainComponent(this);
    }
    
    /**
     * Rejects null at once with NullPointerException, so a missing module surfaces at the call
     * site rather than later in build(); a second call replaces the earlier module, and returning
     * this allows chaining.
     */
    public Builder appModule(AppModule appModule) {  
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
    
    /**
     * Optional: if never called, build() supplies a new NavigationModule; the same holds for the
     * devel, data model and business module setters below.
     */
    public Builder navigationModule(NavigationModule navigationModule) {  
      if (navigationModule == null) {
        throw new NullPointerException("navigationModule");
      }
      this.navigationModule = navigationModule;
      return this;
    }
    
    public Builder develModule(DevelModule develModule) {  
      if (develModule == null) {
        throw new NullPointerException("develModule");
      }
      this.develModule = develModule;
      return this;
    }
    
    public Builder dataModelModule(DataModelModule dataModelModule) {  
      if (dataModelModule == null) {
        throw new NullPointerException("dataModelModule");
      }
      this.dataModelModule = dataModelModule;
      return this;
    }
    
    public Builder businessModule(BusinessModule businessModule) {  
      if (businessModule == null) {
        throw new NullPointerException("businessModule");
      }
      this.businessModule = businessModule;
      return this;
    }
  }
}
