/*
 * Edits the week days of a DayIsInListConditionPlugin through a WeekDaysCompostator. The
 * compostator builds its controls into a vertical layout and is then given the plugin's days.
 * updatePlugin copies the days read from it back into the plugin.
 */
package com.ixvato.android.myrules.ui.conditions.plugins.time;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.condition.plugins.time.DayIsInListConditionPlugin;
import com.ixvato.android.myrules.ui.conditions.ConditionPluginFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;
import com.ixvato.android.myrules.ui.util.WeekDaysCompostator;

import javax.inject.Inject;

/**
 * Edits the days of the week on which the condition holds.
 */
public class DayIsInListConditionPluginFragment extends ConditionPluginFragment {

    @Inject
    NavigationManager mNavigationManager;

    private WeekDaysCompostator mWeekDays;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerManager.component().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // A new compostator is made with every view, so mWeekDays refers to the controls currently
        // on screen.
        mWeekDays = new WeekDaysCompostator();
        mWeekDays.compose(layout);
        // The days are applied only after compose has built the controls into the layout.
        mWeekDays.setDays(((DayIsInListConditionPlugin) mPlugin).getDays());
        return layout;
    }

    @Override
    public void updatePlugin() {
        ((DayIsInListConditionPlugin) mPlugin).setDays(mWeekDays.getDays());
    }
}
