/*
 * The single screen host. onCreate injects dependencies, sets the toolbar, prepares the
 * NavigationManager and the drawer, and starts RulesEngineService. The rule, condition and action
 * edit callbacks each push the matching details fragment through the NavigationManager, so screens
 * navigate through this activity instead of through each other.
 */
package com.ixvato.android.myrules.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import com.ixvato.android.myrules.business.RulesEngineService;
import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.ui.actions.ActionDetailsFragment;
import com.ixvato.android.myrules.ui.actions.OnActionEditListener;
import com.ixvato.android.myrules.ui.conditions.ConditionDetailsFragment;
import com.ixvato.android.myrules.ui.conditions.OnConditionEditListener;
import com.ixvato.android.myrules.ui.drawer.DrawerManager;
import com.ixvato.android.myrules.ui.rules.OnRuleEditListener;
import com.ixvato.android.myrules.ui.rules.RuleDetailsFragment;
import com.ixvato.android.myrules.ui.rules.RulesOverviewFragment;

import javax.inject.Inject;

/**
 * The app's one activity: a toolbar, the drawer and the current screen.
 */
public class MainActivity extends BaseActivity implements OnRuleEditListener, OnConditionEditListener,
        OnActionEditListener {

    @Inject
    public DrawerManager mDrawerManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any use of the injected managers; until then they are null.
        DaggerManager.component().inject(this);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The manager must know the fragment manager before showRoot or show is called.
        mNavigationManager.init(getSupportFragmentManager());
        DrawerLayout drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerManager.init(this, toolbar, drawerLayout, (ListView) findViewById(R.id.drawer_list));
        // the home button goes back from an opened screen and opens the drawer on a top screen
        toolbar.setNavigationOnClickListener(v -> {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                onBackPressed();
            } else {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        // On recreation the fragment manager restores the previous screens, so adding the root
        // again would put a second overview on top.
        if (savedInstanceState == null) {
            mNavigationManager.showRoot(new RulesOverviewFragment());
        }
        // Runs on every onCreate; starting a service that is already running only delivers another
        // start request to it.
        startService(new Intent(this, RulesEngineService.class));
    }

    @Override
    public void onRuleEdit(Long ruleId) {
        // The rule id is passed as is, including a null value, to the details fragment's factory.
        mNavigationManager.show(RuleDetailsFragment.newInstance(ruleId));
    }

    @Override
    public void onConditionEdit(Long conditionId) {
        mNavigationManager.show(ConditionDetailsFragment.newInstance(conditionId));
    }

    @Override
    public void onActionEdit(Long id) {
        mNavigationManager.show(ActionDetailsFragment.newInstance(id));
    }
}
