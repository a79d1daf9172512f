/*
 * Edits one stored action's name, type and type-specific plugin settings. onCreate loads the
 * record by id and builds its plugin. The view adds a type spinner and a child plugin screen
 * chosen by type, which shares mPlugin with this fragment. Picking another type replaces mPlugin
 * with a fresh plugin and swaps the child screen. Saving passes the current plugin's permission
 * check, then pulls the child's values into the plugin before writing the record and its
 * properties.
 */
package com.ixvato.android.myrules.ui.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.rule.action.Action;
import com.ixvato.android.myrules.business.rule.action.ActionManager;
import com.ixvato.android.myrules.business.rule.action.ActionPlugin;
import com.ixvato.android.myrules.business.rule.action.ActionPluginManager;
import com.ixvato.android.myrules.model.dao.RuleAction;
import com.ixvato.android.myrules.ui.R;
import com.ixvato.android.myrules.ui.RuleComponentDetailsFragment;
import com.ixvato.android.myrules.ui.actions.plugins.contact.ForwardSMSToGroupActionPluginFragment;
import com.ixvato.android.myrules.ui.actions.plugins.contact.SendSMSToGroupActionPluginFragment;
import com.ixvato.android.myrules.ui.actions.plugins.debug.DefaultActionPluginFragment;
import com.ixvato.android.myrules.ui.actions.plugins.math.MultiplyActionPluginFragment;
import com.ixvato.android.myrules.ui.navigation.NavigationManager;

import java.util.Set;

import butterknife.ButterKnife;

import javax.inject.Inject;

/**
 * An action's name and type, and the screen of its type's plugin.
 */
public class ActionDetailsFragment extends RuleComponentDetailsFragment {

    private static final String ARG_ID = "id";

    @Inject
    ActionManager mActionManager;

    @Inject
    ActionPluginManager mActionPluginManager;

    @Inject
    NavigationManager mNavigationManager;

    private RuleAction mRuleAction;
    private Action.Type mType;
    private ActionPlugin mPlugin;
    private ActionPluginFragment mPluginFragment;
    private EditText mName;

    /**
     * The id goes into the arguments so it survives the fragment being recreated; a null id throws
     * when unboxed for putLong.
     */
    public static ActionDetailsFragment newInstance(Long id) {
        ActionDetailsFragment fragment = new ActionDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DaggerManager.component().inject(this);
        mRuleAction = mActionManager.getAction(getArguments().getLong(ARG_ID));
        // The stored type number is read as an ordinal of Action.Type, so a number outside the
        // enum throws here.
        mType = Action.Type.values()[mRuleAction.getType()];
        // Starts from the stored plugin; the spinner replaces it only when the user picks another
        // type.
        mPlugin = new Action(mRuleAction).getPlugin();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.action_details_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initActionBarWithHomeButton(getString(R.string.action_details_title));

        mName = ButterKnife.findById(view, R.id.action_name);
        mName.setText(mRuleAction.getName());
        Spinner type = ButterKnife.findById(view, R.id.action_type);
        type.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                mActionPluginManager.getTypes()));
        // Positions in the getTypes list are taken to follow the enum's ordinal order.
        type.setSelection(mType.ordinal());
        type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                Action.Type selected = mActionPluginManager.getTypes().get(position);
                // The spinner also reports the initial selection once laid out; this check keeps
                // that event from swapping the stored plugin for a blank one.
                if (selected != mType) {
                    mType = selected;
                    showPlugin(mActionPluginManager.createPlugin(selected));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Saving is not direct: the base class runs save from onPermissionGranted, after the
        // plugin's permissions are checked.
        ButterKnife.findById(view, R.id.action_save).setOnClickListener(v -> checkPermissions());
        showPlugin(mPlugin);
    }

    /**
     * The child screen is chosen by mType, not by the plugin's class, so mType must be set first;
     * types without their own screen get DefaultActionPluginFragment.
     */
    private void showPlugin(ActionPlugin plugin) {
        mPlugin = plugin;
        switch (mType) {
            case SEND_SMS:
                mPluginFragment = new SendSMSToGroupActionPluginFragment();
                break;
            case FORWARD_SMS:
                mPluginFragment = new ForwardSMSToGroupActionPluginFragment();
                break;
            case MULTIPLY:
                mPluginFragment = new MultiplyActionPluginFragment();
                break;
            default:
                mPluginFragment = new DefaultActionPluginFragment();
        }
        mPluginFragment.setPlugin(plugin);
        getChildFragmentManager().beginTransaction().replace(R.id.action_plugin_container, mPluginFragment).commit();
        // at once, so that a plugin screen restored without its plugin goes before it shows
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    protected Set<String> getRequiredPermissions() {
        // Reads the current plugin, so after a type change the new type's permissions are the ones
        // asked for.
        return mPlugin.getRequiredPermissions();
    }

    @Override
    protected void save() {
        // Must come first, since it copies the fields into mPlugin before getProperties reads it;
        // if it throws NumberFormatException, nothing below runs.
        mPluginFragment.updatePlugin();
        mRuleAction.setName(mName.getText().toString());
        // Stored as the ordinal, the same number onCreate turns back into a type.
        mRuleAction.setType(mType.ordinal());
        mActionManager.saveAction(mRuleAction, mPlugin.getProperties());
        mNavigationManager.back();
    }
}
