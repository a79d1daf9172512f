package com.ixvato.android.myrules.business.rule.action.plugins.sms;

import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.plugins.sms.SmsEvent;

/**
 * Sends the text of a received SMS on to each contact of a group.
 */
public class ForwardSmsActionPlugin extends SendSmsActionPlugin {

    @Override
    public boolean run(Event event) {
        if (event instanceof SmsEvent) {
            sendToGroup(((SmsEvent) event).getMessage());
        }
        return true;
    }
}
