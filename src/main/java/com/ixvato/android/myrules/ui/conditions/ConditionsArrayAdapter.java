/*
 * Shows conditions in Android's two-line list row, with the condition's name on the first line and
 * the name of its plugin type on the second.
 */
package com.ixvato.android.myrules.ui.conditions;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionPluginManager;
import com.ixvato.android.myrules.model.dao.RuleCondition;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists conditions by name and type.
 */
public class ConditionsArrayAdapter extends ArrayAdapter<RuleCondition> {

    @Inject
    ConditionPluginManager mConditionPluginManager;

    public ConditionsArrayAdapter(Context context, List<RuleCondition> conditions) {
        // The text1 id lets ArrayAdapter's own getView inflate or reuse the row; getView then
        // overwrites both lines.
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, conditions);
        // Injection runs in the constructor, so the plugin manager is ready before any row is
        // drawn.
        DaggerManager.component().inject(this);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        RuleCondition condition = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(condition.getName());
        ((TextView) view.findViewById(android.R.id.text2))
                .setText(mConditionPluginManager.getTypes().get(condition.getType()).toString());
        return view;
    }
}
