/*
 * Runs a started service that injects its managers from the shared component and subscribes to
 * rule events for as long as it exists. Each event is posted to mHandler and, after
 * MyRulesConstants.DELAY_BEFORE_PROCESSING, is handed to RuleManager.processEvent. The
 * subscription opens in onCreate and closes in onDestroy.
 */
package com.ixvato.android.myrules.business;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.RuleManager;
import com.ixvato.android.myrules.business.rule.event.RuleEventManager;

import javax.inject.Inject;

/**
 * Listens for events while the app runs and processes each one shortly after it came.
 */
public class RulesEngineService extends Service {

    @Inject
    RuleManager mRuleManager;

    @Inject
    RuleEventManager mRuleEventManager;

    /**
     * The field initializer runs when the system constructs the service, so the Handler uses that
     * thread's looper, and delayed events run there.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to come before start below, because both managers are null until this
        // line.
        DaggerManager.component().inject(this);
        // Events are not handled inside the listener; each one is queued with a delay.
        mRuleEventManager.start(event -> mHandler.postDelayed(() -> mRuleManager.processEvent(event),
                MyRulesConstants.DELAY_BEFORE_PROCESSING));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if its process is killed; the
        // intent is not read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Stops the event source first, so no new events are posted once the service is destroyed.
        mRuleEventManager.stop();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, not bind to it.
        return null;
    }
}
