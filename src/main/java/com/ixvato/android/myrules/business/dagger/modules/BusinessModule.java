/*
 * Builds the rule engine's managers from what the component supplies. ConditionManager and
 * ActionManager get the DaoManager. RuleManager gets the DaoManager plus those two managers, and
 * RuleEventManager gets the EventPluginManager. The three plugin managers and FirebaseSync are
 * built directly. Every provider is singleton-scoped, so the service, the UI and the managers' own
 * field injection all share one instance of each.
 */
package com.ixvato.android.myrules.business.dagger.modules;

import android.content.Context;

import com.ixvato.android.myrules.business.database.DaoManager;
import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.business.rule.RuleManager;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.business.rule.action.ActionPluginManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionPluginManager;
import com.ixvato.android.myrules.business.rule.event.EventPluginManager;
import com.ixvato.android.myrules.business.rule.event.RuleEventManager;

import dagger.Provides;

import javax.inject.Inject;
import javax.inject.Singleton;

@dagger.Module
public class BusinessModule {

    @Provides
    @Inject
    @Singleton
    protected RuleManager providesRuleManager(DaoManager daoManager, ConditionManager conditionManager,
                                              ActionManager actionManager) {
        // RuleManager's constructor calls DaggerManager.component() to inject its FirebaseSync, so
        // this provider only works once the component has been stored in DaggerManager.
        return new RuleManager(daoManager, conditionManager, actionManager);
    }

    @Provides
    @Inject
    @Singleton
    protected ConditionManager providesConditionManager(DaoManager daoManager) {
        return new ConditionManager(daoManager);
    }

    @Provides
    @Inject
    @Singleton
    protected ActionManager providesActionManager(DaoManager daoManager) {
        return new ActionManager(daoManager);
    }

    @Provides
    @Inject
    @Singleton
    protected RuleEventManager providesRuleEventManager(EventPluginManager eventPluginManager) {
        // The event manager reaches events only through the plugin manager it is handed here.
        return new RuleEventManager(eventPluginManager);
    }

    @Provides
    @Singleton
    protected EventPluginManager providesEventPluginManager() {
        return new EventPluginManager();
    }

    @Provides
    @Singleton
    protected ConditionPluginManager providesConditionPluginManager() {
        return new ConditionPluginManager();
    }

    @Provides
    @Singleton
    protected ActionPluginManager providesActionPluginManager() {
        return new ActionPluginManager();
    }

    @Provides
    @Singleton
    protected FirebaseSync providesFirebaseSync(Context context) {
        // Receives the application Context from AppModule, not an activity context.
        return new FirebaseSync(context);
    }
}
