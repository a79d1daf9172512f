package com.ixvato.android.myrules.ui.util;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ixvato.android.myrules.business.dagger.DaggerManager;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * Composes a toggle for each day of the week into a view group; days are Calendar.DAY_OF_WEEK
 * values.
 */
public class WeekDaysCompostator {

    @Inject
    Context mContext;

    private final CheckBox[] mDays = new CheckBox[7];

    public WeekDaysCompostator() {
        DaggerManager.component().inject(this);
    }

    public void compose(ViewGroup parent) {
        // named in the app's language; the toggles take the screen's theme from the parent
        String[] names = DateFormatSymbols.getInstance(mContext.getResources().getConfiguration().locale)
                .getShortWeekdays();
        for (int i = 0; i < mDays.length; i++) {
            mDays[i] = new CheckBox(parent.getContext());
            mDays[i].setText(names[Calendar.SUNDAY + i]);
            parent.addView(mDays[i]);
        }
    }

    public Set<Integer> getDays() {
        Set<Integer> days = new HashSet<>();
        for (int i = 0; i < mDays.length; i++) {
            if (mDays[i].isChecked()) {
                days.add(Calendar.SUNDAY + i);
            }
        }
        return days;
    }

    public void setDays(Set<Integer> days) {
        for (int i = 0; i < mDays.length; i++) {
            mDays[i].setChecked(days.contains(Calendar.SUNDAY + i));
        }
    }
}
