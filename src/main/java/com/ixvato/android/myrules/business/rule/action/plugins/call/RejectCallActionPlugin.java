/*
 * Rule action that, for call events only, asks the system telecom service to end the current call,
 * and declares the call-answering permission it needs.
 */
package com.ixvato.android.myrules.business.rule.action.plugins.call;

import android.Manifest;
import android.content.Context;
import android.telecom.TelecomManager;

import com.ixvato.android.myrules.business.rule.action.ActionPlugin;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.plugins.call.CallEvent;

import java.util.Collections;
import java.util.Set;

/**
 * Ends the ringing call of a CallEvent.
 */
public class RejectCallActionPlugin extends ActionPlugin {

    @Override
    public boolean run(Event event) {
        // Events of any other kind are skipped, and run returns true either way.
        if (event instanceof CallEvent) {
            ((TelecomManager) mContext.getSystemService(Context.TELECOM_SERVICE)).endCall();
        }
        return true;
    }

    @Override
    public Set<String> getRequiredPermissions() {
        return Collections.singleton(Manifest.permission.ANSWER_PHONE_CALLS);
    }
}
