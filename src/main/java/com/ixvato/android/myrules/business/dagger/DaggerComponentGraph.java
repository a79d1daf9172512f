/*
 * Lists every class that takes part in dependency injection, each with its own inject overload
 * that receives an already-built object so its injectable members can be filled in. The overloads
 * are grouped by layer: first the application class, the business service and data access, then
 * the rule, action, condition and event types with their plugins, then the activities, fragments,
 * adapters and helpers of the UI. Java picks an overload from the argument's declared type at
 * compile time, not from its runtime class, so a caller holding a supertype reference reaches the
 * supertype's overload. A new class that needs injection must get its own overload here before it
 * can pass itself to inject.
 */
package com.ixvato.android.myrules.business.dagger;

import com.ixvato.android.myrules.MyRulesApplication;
import com.ixvato.android.myrules.business.RulesEngineService;
import com.ixvato.android.myrules.business.database.DaoManager;
import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.business.rule.RuleManager;
import com.ixvato.android.myrules.business.rule.action.Action;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.business.rule.action.ActionPlugin;
import com.ixvato.android.myrules.business.rule.action.plugins.call.RejectCallActionPlugin;
import com.ixvato.android.myrules.business.rule.action.plugins.sms.SendSmsActionPlugin;
import com.ixvato.android.myrules.business.rule.condition.Condition;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionPlugin;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.EventHandlerPlugin;
import com.ixvato.android.myrules.business.rule.event.plugins.call.CallEventHandlerPlugin;
import com.ixvato.android.myrules.business.rule.event.plugins.sms.SmsEventHandlerPlugin;
import com.ixvato.android.myrules.ui.BaseActivity;
import com.ixvato.android.myrules.ui.MainActivity;
import com.ixvato.android.myrules.ui.SampleFragment;
import com.ixvato.android.myrules.ui.actions.ActionCardsFragment;
import com.ixvato.android.myrules.ui.actions.ActionDetailsFragment;
import com.ixvato.android.myrules.ui.actions.ActionsOverviewFragment;
import com.ixvato.android.myrules.ui.actions.ActionsSectorFragment;
import com.ixvato.android.myrules.ui.actions.plugins.contact.ForwardSMSToGroupActionPluginFragment;
import com.ixvato.android.myrules.ui.actions.plugins.contact.SendSMSToGroupActionPluginFragment;
import com.ixvato.android.myrules.ui.actions.plugins.debug.DefaultActionPluginFragment;
import com.ixvato.android.myrules.ui.actions.plugins.math.MultiplyActionPluginFragment;
import com.ixvato.android.myrules.ui.conditions.ConditionDetailsFragment;
import com.ixvato.android.myrules.ui.conditions.ConditionTreeFragment;
import com.ixvato.android.myrules.ui.conditions.ConditionsArrayAdapter;
import com.ixvato.android.myrules.ui.conditions.ConditionsOverviewFragment;
import com.ixvato.android.myrules.ui.conditions.ConditionsSectorFragment;
import com.ixvato.android.myrules.ui.conditions.plugins.DefaultConditionPluginFragment;
import com.ixvato.android.myrules.ui.conditions.plugins.contact.ContactIsInGroupConditionPluginFragment;
import com.ixvato.android.myrules.ui.conditions.plugins.math.EqualConditionPluginFragment;
import com.ixvato.android.myrules.ui.conditions.plugins.time.DayIsInListConditionPluginFragment;
import com.ixvato.android.myrules.ui.debug.DebugOverviewFragment;
import com.ixvato.android.myrules.ui.drawer.DrawerManager;
import com.ixvato.android.myrules.ui.history.HistoryListFragment;
import com.ixvato.android.myrules.ui.rules.RuleDetailsFragment;
import com.ixvato.android.myrules.ui.rules.RulesArrayAdapter;
import com.ixvato.android.myrules.ui.rules.RulesOverviewFragment;
import com.ixvato.android.myrules.ui.sync.SyncOverviewFragment;
import com.ixvato.android.myrules.ui.util.WeekDaysCompostator;
import com.ixvato.android.myrules.ui.util.contact.ContactsSectorFragment;

/**
 * Component to ensure the dependency injection mechanism
 *
 */
public interface DaggerComponentGraph {

    // Main application class
    void inject(MyRulesApplication target);

    // *********************************************************************************************
    // Business layer
    // *********************************************************************************************

    void inject(RulesEngineService target);

    // DataModel
    void inject(DaoManager target);
    void inject(FirebaseSync firebaseSync);

    // Rules
    void inject(RuleManager ruleManager);

    /**
     * Action.Type, Condition.Type and Event.Type are nested types injected on their own,
     * separately from objects of their outer classes.
     */
    void inject(Action.Type type);
    void inject(Action action);
    void inject(ActionManager actionManager);
    /**
     * If a concrete plugin below extends ActionPlugin, a reference to it declared as ActionPlugin
     * still reaches this overload rather than its own, because the choice is made from the
     * declared type at the call site.
     */
    void inject(ActionPlugin actionPlugin);
    void inject(RejectCallActionPlugin rejectCallActionPlugin);
    void inject(SendSmsActionPlugin sendSmsActionPlugin);

    void inject(Condition.Type type);
    void inject(Condition condition);
    void inject(ConditionManager conditionManager);
    void inject(ConditionPlugin conditionPlugin);

    void inject(Event.Type type);
    void inject(Event event);
    /**
     * The same rule holds for event handlers: which one runs, this base overload or the call or
     * SMS handler overload below, depends on how the argument is declared where inject is called.
     */
    void inject(EventHandlerPlugin eventHandlerPlugin);
    void inject(CallEventHandlerPlugin callEventHandlerPlugin);
    void inject(SmsEventHandlerPlugin smsEventHandlerPlugin);

    /**
     * Calling inject(this) inside BaseActivity always binds to this overload, even when the
     * running object is a MainActivity, because there this has the declared type BaseActivity.
     */
    void inject(BaseActivity baseActivity);
    void inject(MainActivity mainActivity);
    void inject(SampleFragment sampleFragment);

    void inject(ActionCardsFragment actionCardsFragment);
    void inject(ActionDetailsFragment actionDetailsFragment);
    void inject(ActionsOverviewFragment actionsOverviewFragment);
    void inject(ActionsSectorFragment actionsSectorFragment);

    void inject(ForwardSMSToGroupActionPluginFragment forwardSmsActionPluginFragment);
    void inject(SendSMSToGroupActionPluginFragment sendSmsActionPluginFragment);
    void inject(DefaultActionPluginFragment defaultActionPluginFragment);
    void inject(MultiplyActionPluginFragment multiplyActionPluginFragment);

    void inject(ConditionDetailsFragment conditionDetailsFragment);
    void inject(ConditionTreeFragment conditionTreeFragment);
    /**
     * Adapters are listed next to fragments, so ConditionsArrayAdapter and RulesArrayAdapter can
     * have members injected the same way.
     */
    void inject(ConditionsArrayAdapter conditionsArrayAdapter);
    void inject(ConditionsOverviewFragment conditionsOverviewFragment);
    void inject(ConditionsSectorFragment conditionsSectorFragment);

    void inject(DefaultConditionPluginFragment defaultConditionPluginFragment);
    void inject(ContactIsInGroupConditionPluginFragment contactIsInGroupConditionPluginFragment);
    void inject(EqualConditionPluginFragment equalConditionPluginFragment);
    void inject(DayIsInListConditionPluginFragment dayIsInListConditionPluginFragment);

    void inject(DebugOverviewFragment debugOverviewFragment);

    /**
     * DrawerManager is also built by NavigationModule.provideDrawerManager with a Context, and
     * this overload fills the injectable members of an existing instance.
     */
    void inject(DrawerManager drawerManager);

    void inject(HistoryListFragment historyListFragment);

    void inject(RuleDetailsFragment ruleDetailsFragment);
    void inject(RulesArrayAdapter rulesArrayAdapter);
    void inject(RulesOverviewFragment rulesOverviewFragment);
    void inject(SyncOverviewFragment syncOverviewFragment);

    void inject(WeekDaysCompostator weekDaysCompostator);

    void inject(ContactsSectorFragment contactsSectorFragment);
}
