/*
 * Edits one stored condition's name, type and plugin settings. onCreate loads the record by id and
 * builds its plugin through Condition. The view shows a type spinner and a child plugin screen
 * picked from the plugin's type, both working on mPlugin. A different type makes a new plugin,
 * dropping the old settings, and swaps the screen. Saving runs through the current plugin's
 * permission check, then copies the child's values into the plugin before the record and
 * properties are written.
 */
package com.ixvato.android.myrules.ui.conditions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.condition.Condition;
import com.ixvato.android.myrules.business.rule.condition.ConditionManager;
import com.ixvato.android.myrules.business.rule.condition.ConditionPlugin;
import com.ixvato.android.myrules.business.rule.condition.ConditionPluginManager;
import com.ixvato.android.myrules.model.dao.RuleCondition;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.RuleComponentDetailsFragment;
import com.ixvato.android.myrules.ui.conditions.plugins.DefaultConditionPluginFragment;
import com.ixvato.android.myrules.ui.conditions.plugins.contact.ContactIsInGroupConditionPluginFragment;
import com.ixvato.android.myrules.ui.conditions.plugins.math.EqualConditionPluginFragment;
import com.ixvato.android.myrules.ui.conditions.plugins.time.DayIsInListConditionPluginFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import java.util.List;
import java.util.Set;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * A condition's name and type, and the screen of its type's plugin; a new type starts a new plugin.
 */
public class ConditionDetailsFragment extends RuleComponentDetailsFragment {

    private static final String ARG_CONDITION_ID = "condition_id";

    @Inject
    ConditionManager mConditionManager;

    @Inject
    ConditionPluginManager mConditionPluginManager;

    @Inject
    NavigationManager mNavigationManager;

    private RuleCondition mRuleCondition;
    private ConditionPlugin mPlugin;
    private ConditionPluginFragment mPluginFragment;
    private EditText mName;

    /**
     * A null id throws when unboxed for putLong.
     */
    public static ConditionDetailsFragment newInstance(Long conditionId) {
        ConditionDetailsFragment fragment = new ConditionDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_CONDITION_ID, conditionId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerManager.component().inject(this);
        // Loaded by id from the arguments, so a recreated fragment finds the same condition.
        mRuleCondition = mConditionManager.getCondition(getArguments().getLong(ARG_CONDITION_ID));
        mPlugin = new Condition(mRuleCondition).getPlugin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.condition_details_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initActionBarWithHomeButton(getString(R.string.condition_details_title));

        mName = ButterKnife.findById(view, R.id.condition_name);
        mName.setText(mRuleCondition.getName());

        List<Condition.Type> types = mConditionPluginManager.getTypes();
        Spinner type = ButterKnife.findById(view, R.id.condition_type);
        type.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, types));
        // The plugin's type number is used as a position in the getTypes list, so that list must
        // run in type-number order.
        type.setSelection(mPlugin.getType());
        type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also reports its first selection once laid out; comparing with the
                // current type keeps that from replacing the loaded plugin.
                if (position != mPlugin.getType()) {
                    // A fresh plugin for the picked type; nothing from the old one carries over.
                    mPlugin = mConditionPluginManager.createPlugin(types.get(position));
                    showPlugin();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The base class runs save from onPermissionGranted, after the plugin's permissions are
        // checked.
        ButterKnife.findById(view, R.id.save_condition).setOnClickListener(v -> checkPermissions());
        showPlugin();
    }

    private void showPlugin() {
        // The screen follows the plugin's type as the manager reports it; types without their own
        // screen get DefaultConditionPluginFragment.
        switch (mConditionPluginManager.getType(mPlugin)) {
            case IS_NUMBER_EQUAL:
                mPluginFragment = new EqualConditionPluginFragment();
                break;
            case DAY_IS_IN_LIST:
                mPluginFragment = new DayIsInListConditionPluginFragment();
                break;
            case CONTACT_IS_IN_GROUP:
                mPluginFragment = new ContactIsInGroupConditionPluginFragment();
                break;
            default:
                mPluginFragment = new DefaultConditionPluginFragment();
        }
        // Handed over before the commit so the child has the plugin when its view is made.
        mPluginFragment.setPlugin(mPlugin);
        getChildFragmentManager().beginTransaction().replace(R.id.condition_plugin, mPluginFragment).commit();
        // at once, so that a plugin screen restored without its plugin goes before it shows
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    protected Set<String> getRequiredPermissions() {
        // Uses the current plugin, so a type change also changes what is asked for.
        return mPlugin.getRequiredPermissions();
    }

    @Override
    protected void save() {
        // Runs first so getProperties below sees the edited values; if it throws, the record is
        // left untouched.
        mPluginFragment.updatePlugin();
        mRuleCondition.setName(mName.getText().toString());
        // The stored type comes from the plugin, so a type change made on screen is saved with it.
        mRuleCondition.setType(mPlugin.getType());
        mConditionManager.saveCondition(mRuleCondition, mPlugin.getProperties());
        mNavigationManager.back();
    }
}
