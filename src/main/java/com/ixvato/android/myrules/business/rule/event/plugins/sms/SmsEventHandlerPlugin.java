/*
 * While started, receives SMS broadcasts, joins the parts of each message into one text, and fires
 * an SmsEvent with the sender and that text. The receiver collects the parts, onSMSReceived builds
 * the event through mEventPluginManager, and start and stop register and unregister the receiver.
 */
package com.ixvato.android.myrules.business.rule.event.plugins.sms;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.EventHandlerPlugin;
import com.ixvato.android.myrules.model.contact.Contact;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

/**
 * Turns a received SMS into an SmsEvent with its sender and text.
 */
public class SmsEventHandlerPlugin extends EventHandlerPlugin implements OnSmsReceivedListener {

    @Inject
    Context mContext;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // a long text arrives in several parts from one sender
            StringBuilder text = new StringBuilder();
            String from = null;
            // Parts are appended in the order the intent lists them. The sender kept is the one
            // from the last part. If there are no parts, from stays null and the text is empty.
            for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                from = message.getOriginatingAddress();
                text.append(message.getMessageBody());
            }
            // The Contact is built even when from is null.
            onSMSReceived(new Contact(from), text.toString());
        }
    };

    public SmsEventHandlerPlugin() {
        DaggerManager.component().inject(this);
    }

    @Override
    public void start() {
        mContext.registerReceiver(mReceiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
    }

    @Override
    public void stop() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // call this only after start and only once.
        mContext.unregisterReceiver(mReceiver);
    }

    @Override
    public void onSMSReceived(Contact from, String message) {
        // The cast holds because createEvent returns an SmsEvent for SMS.
        SmsEvent event = (SmsEvent) mEventPluginManager.createEvent(Event.Type.SMS);
        event.setContact(from);
        event.setMessage(message);
        // Both fields are set before the event leaves this plugin.
        fireEvent(event);
    }

    @Override
    public Set<String> getRequiredPermissions() {
        return Collections.singleton(Manifest.permission.RECEIVE_SMS);
    }
}
