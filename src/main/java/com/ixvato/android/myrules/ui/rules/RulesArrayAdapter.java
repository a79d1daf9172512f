/*
 * Lists rules in two-line rows: the name on top and, below, the event type, looked up by the
 * rule's stored number in EventPluginManager's type list.
 */
package com.ixvato.android.myrules.ui.rules;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.event.EventPluginManager;
import com.ixvato.android.myrules.model.dao.RuleRecord;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * Shows each rule's name and the name of its event type.
 */
public class RulesArrayAdapter extends ArrayAdapter<RuleRecord> {

    @Inject
    EventPluginManager mEventPluginManager;

    public RulesArrayAdapter(Context context) {
        // The base adapter writes each rule's toString into text1; getView then replaces it with
        // the name.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1);
        DaggerManager.component().inject(this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        RuleRecord rule = getItem(position);
        ButterKnife.<TextView>findById(view, android.R.id.text1).setText(rule.getName());
        ButterKnife.<TextView>findById(view, android.R.id.text2)
                .setText(mEventPluginManager.getTypes().get(rule.getEventType()).toString());
        return view;
    }
}
