/*
 * While started, listens for phone-state broadcasts and turns each ringing call that carries a
 * caller number into a CallEvent, which it hands to fireEvent. The receiver filters the
 * broadcasts, onIncomingCall builds the event through mEventPluginManager, and start and stop
 * register and unregister the receiver.
 */
package com.ixvato.android.myrules.business.rule.event.plugins.call;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.EventHandlerPlugin;
import com.ixvato.android.myrules.model.contact.Contact;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Turns a ringing phone into a CallEvent with the caller's number.
 */
public class CallEventHandlerPlugin extends EventHandlerPlugin implements OnIncomingCallListener {

    @Inject
    Context mContext;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            // a second RINGING broadcast without the number comes for the same call
            if (TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))
                    && number != null) {
                onIncomingCall(new Contact(number));
            }
        }
    };

    public CallEventHandlerPlugin() {
        // mContext is filled here by injection, so it is set before start or stop use it.
        DaggerManager.component().inject(this);
    }

    @Override
    public void start() {
        // The receiver gets no broadcasts until this registration is made.
        mContext.registerReceiver(mReceiver, new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
    }

    @Override
    public void stop() {
        // Android throws IllegalArgumentException when you unregister a receiver that is not
        // registered, so call stop only after start and only once.
        mContext.unregisterReceiver(mReceiver);
    }

    @Override
    public void onIncomingCall(Contact contact) {
        // The cast holds because createEvent returns a CallEvent for CALL.
        CallEvent event = (CallEvent) mEventPluginManager.createEvent(Event.Type.CALL);
        event.setContact(contact);
        // fireEvent receives the event only after its contact is set.
        fireEvent(event);
    }

    @Override
    public Set<String> getRequiredPermissions() {
        // the caller's number comes only with the call log permission
        return new HashSet<>(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG));
    }
}
