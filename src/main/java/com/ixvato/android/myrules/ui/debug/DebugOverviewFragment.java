/*
 * Debug screen that shows the build description and lets the user fire a test event of each type,
 * built from the typed fields. One trigger button is wired for each event type that the plugin
 * manager reports. triggerEvent creates the event, fills it from the fields that match its type,
 * runs it through RuleManager.processEvent and then shows the event's text.
 */
package com.ixvato.android.myrules.ui.debug;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.devel.DevelManager;
import com.ixvato.android.myrules.business.rule.RuleManager;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.business.rule.action.ActionPluginManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionPluginManager;
import com.ixvato.android.myrules.business.rule.event.Event;
import com.ixvato.android.myrules.business.rule.event.EventPluginManager;
import com.ixvato.android.myrules.business.rule.event.plugins.call.CallEvent;
import com.ixvato.android.myrules.business.rule.event.plugins.math.NumberEvent;
import com.ixvato.android.myrules.business.rule.event.plugins.sms.SmsEvent;
import com.ixvato.android.myrules.model.contact.Contact;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.R;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * Debug screen: the build description, and events of each type made from typed input, processed
 * by the rules and shown as they come out.
 */
public class DebugOverviewFragment extends BaseFragment implements OnTriggerEventListener {

    @Inject
    DevelManager mDevelManager;

    @Inject
    EventPluginManager mEventPluginManager;

    @Inject
    RuleManager mRuleManager;

    @Inject
    ActionManager mActionManager;

    @Inject
    ConditionManager mConditionManager;

    @Inject
    ConditionPluginManager mConditionPluginManager;

    @Inject
    ActionPluginManager mActionPluginManager;

    /**
     * These fields are read at trigger time: number for number events, caller for calls, and
     * sender and message for SMS.
     */
    private EditText mNumber;
    private EditText mCaller;
    private EditText mSender;
    private EditText mMessage;
    private TextView mResult;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerManager.component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.debug_overview_layout, container, false);
        ((TextView) ButterKnife.findById(view, R.id.build_info)).setText(mDevelManager.getBuildDescription());
        mNumber = ButterKnife.findById(view, R.id.number);
        mCaller = ButterKnife.findById(view, R.id.caller);
        mSender = ButterKnife.findById(view, R.id.sender);
        mMessage = ButterKnife.findById(view, R.id.message);
        mResult = ButterKnife.findById(view, R.id.result);
        for (Event.Type type : mEventPluginManager.getTypes()) {
            // CALL and SMS get their own buttons, and every other type uses trigger_number. If
            // several types fall there, setOnClickListener keeps only the handler of the last one.
            int triggerId = type == Event.Type.CALL ? R.id.trigger_call
                    : type == Event.Type.SMS ? R.id.trigger_sms : R.id.trigger_number;
            // type is effectively final within each iteration, so each listener captures its own
            // type.
            ButterKnife.findById(view, triggerId).setOnClickListener(v -> triggerEvent(type));
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initActionBarWithHomeButton(getString(R.string.debug_title));
    }

    @Override
    public void triggerEvent(Event.Type eventType) {
        // The casts below assume createEvent returns a CallEvent for CALL, an SmsEvent for SMS and
        // a NumberEvent for every other type.
        Event event = mEventPluginManager.createEvent(eventType);
        switch (eventType) {
            case CALL:
                ((CallEvent) event).setContact(new Contact(mCaller.getText().toString()));
                break;
            case SMS:
                ((SmsEvent) event).setContact(new Contact(mSender.getText().toString()));
                ((SmsEvent) event).setMessage(mMessage.getText().toString());
                break;
            default:
                // Empty text counts as 0, so "" gives 0 and "42" gives 42; any other non-integer
                // text throws NumberFormatException.
                String number = mNumber.getText().toString();
                ((NumberEvent) event).setValue(TextUtils.isEmpty(number) ? 0 : Integer.parseInt(number));
        }
        mRuleManager.processEvent(event);
        // The text is read after processing, so any change the rules made to the event shows in
        // the result.
        mResult.setText(event.toString());
    }
}
