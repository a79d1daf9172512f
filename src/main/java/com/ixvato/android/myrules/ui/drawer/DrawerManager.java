/*
 * Wires the navigation drawer. init links the drawer to the toolbar's home button and fills the
 * list from the drawer_entries string array. A tap maps the entry's position to a new top screen,
 * shows it through NavigationManager.showRoot and closes the drawer. The order of drawer_entries
 * must match the positions in createScreen.
 */
package com.ixvato.android.myrules.ui.drawer;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.actions.ActionsOverviewFragment;
import com.ixvato.android.myrules.ui.conditions.ConditionsOverviewFragment;
import com.ixvato.android.myrules.ui.debug.DebugOverviewFragment;
import com.ixvato.android.myrules.ui.history.HistoryListFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;
import com.ixvato.android.myrules.ui.rules.RulesOverviewFragment;
import com.ixvato.android.myrules.ui.sync.SyncOverviewFragment;

import javax.inject.Inject;

/**
 * The drawer's entries, each opening one of the top screens.
 */
public class DrawerManager {

    @Inject
    NavigationManager mNavigationManager;

    private final Context mContext;

    public DrawerManager(Context context) {
        mContext = context;
        DaggerManager.component().inject(this);
    }

    public void init(AppCompatActivity activity, Toolbar toolbar, DrawerLayout drawerLayout, ListView drawerList) {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawerLayout.setDrawerListener(toggle);
        // syncState sets the toolbar icon to match whether the drawer is open at this moment.
        toggle.syncState();

        drawerList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                mContext.getResources().getStringArray(R.array.drawer_entries)));
        drawerList.setOnItemClickListener((parent, view, position, id) -> {
            // showRoot clears the back stack first, so back from a drawer screen does not return
            // to earlier screens.
            mNavigationManager.showRoot(createScreen(position));
            drawerLayout.closeDrawers();
        });
    }

    /**
     * Position 0, and any position above 5, gives the rules overview. Each call makes a new
     * fragment.
     */
    private Fragment createScreen(int position) {
        switch (position) {
            case 1:
                return new ConditionsOverviewFragment();
            case 2:
                return new ActionsOverviewFragment();
            case 3:
                return new HistoryListFragment();
            case 4:
                return new DebugOverviewFragment();
            case 5:
                return SyncOverviewFragment.newInstance();
            default:
                return new RulesOverviewFragment();
        }
    }
}
