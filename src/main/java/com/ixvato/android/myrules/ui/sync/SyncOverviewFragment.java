/*
 * Switches the sync screen between a login form and a logged-in panel, driven by FirebaseSync's
 * state and callbacks. onCreate injects the dependencies. onViewCreated shows the panel if a
 * session already exists, registers this fragment as the sync listener and wires the Facebook
 * button to a CallbackManager. A login starts from the email button or from a Facebook success.
 * onSyncCompleted, onNetworkError or onSyncError then ends the wait and switches the panels.
 */
package com.ixvato.android.myrules.ui.sync;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.ixvato.android.myrules.business.dagger.DaggerManager;
import com.ixvato.android.myrules.business.database.firebase.FirebaseSync;
import com.ixvato.android.myrules.business.database.firebase.OnSyncCompletedListener;
import com.ixvato.android.myrules.business.devel.DevelManager;
import com.ixvato.android.myrules.ui.BaseFragment;
import com.ixvato.android.myrules.ui.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import javax.inject.Inject;

/**
 * Sync screen: logs in by email and password or by Facebook, and shows the logged-in user. It also
 * receives FirebaseSync's completion, network error and error callbacks.
 */
public class SyncOverviewFragment extends BaseFragment implements OnSyncCompletedListener {

    // ==== Constants =====================================================================================================================================================================
    private final static String TAG = SyncOverviewFragment.class.getSimpleName();



    // ==== Components ====================================================================================================================================================================
    @Inject
    public DevelManager mDevelManager;

    @Inject public
    FirebaseSync mFirebaseSync;

    // ==== Fields ========================================================================================================================================================================
    private View mRootView;
    /**
     * Created in onViewCreated and read by onActivityResult, so a Facebook result can only be
     * passed on after the view has been created.
     */
    private CallbackManager mCallbackManager;

    // ==== View Holder ===================================================================================================================================================================
    @Bind(R.id.build_info) public TextView     mDevelInfo;
    @Bind(R.id.email)      public TextView     mEmail;
    @Bind(R.id.pass)       public TextView     mPassword;
    @Bind(R.id.login_form) public LinearLayout mLoginForm;
    @Bind(R.id.logged_in)  public LinearLayout mLoggedInForm;

    public @Bind(R.id.logged_in_info)  TextView mLoggedInInfo;

    @Bind(R.id.progress_bar) public ProgressBar mProgressBar;

    @Bind(R.id.sign_in_facebook) public LoginButton fbLoginButton;


    // ==== Constructor ===================================================================================================================================================================

    public static SyncOverviewFragment newInstance() {
        return new SyncOverviewFragment();
    }

    // ==== Lifecycle =====================================================================================================================================================================
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs here, before onViewCreated reads mFirebaseSync.
        DaggerManager.component().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated root is kept and returned on later onCreateView calls, so visibility and
        // text set earlier carry over when the view is requested again. It is inflated with no
        // parent, so the root element's layout parameters are not resolved against the container.
        if(mRootView == null) {
            mRootView = inflater.inflate(R.layout.sync_overview_layout, null);
        }

        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // set action bar and handle back navigation
        initActionBarWithHomeButton(getString(R.string.sync));

        // Restores the logged-in panel when a session already exists; otherwise the layout's
        // default visibility stays.
        if (mFirebaseSync.isLoggedIn()) {
            loggedIn();
        }


        // listeners
        mFirebaseSync.setOnSyncCompletedListener(this);

        // facebook login
        fbLoginButton.setReadPermissions("public_profile");
        // Binding the button to this fragment starts the Facebook login from it, so the result
        // comes back through this fragment's onActivityResult.
        fbLoginButton.setFragment(this);
        // Callback registration
        mCallbackManager = CallbackManager.Factory.create();
        fbLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // A Facebook success only hands over to FirebaseSync and shows no progress bar;
                // the panels switch later in onSyncCompleted.
                mFirebaseSync.loginWithFacebook();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(FacebookException exception) {
                // A Facebook error is only logged; the form stays as it was and no toast appears.
                Log.w(TAG, "Error: " + exception);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    // ==== Public Methods ================================================================================================================================================================


    @OnClick(R.id.login_to_sync)
    public void loginToSync() {

        // Hidden again by onSyncCompleted, onNetworkError or onSyncError.
        mProgressBar.setVisibility(View.VISIBLE);

        String email = mEmail.getText().toString();
        String pass = mPassword.getText().toString();

        // Credentials are passed exactly as typed, empty strings included; any check on them is
        // left to FirebaseSync.
        mFirebaseSync.login(email, pass);
    }

    @OnLongClick(R.id.sync_title)
    public boolean fillEditText() {

        // Always reports the long press as consumed.
        return true;
    }


    @Override
    public void onSyncCompleted() {

        // Switches panels only while the login form is showing, so a completion for a user who is
        // already logged in leaves the view and the progress bar as they are.
        if (mLoginForm.getVisibility() == View.VISIBLE) {
            mProgressBar.setVisibility(View.GONE);
            loggedIn();
        }

    }

    @Override
    public void onNetworkError() {

        mProgressBar.setVisibility(View.GONE);
        Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSyncError(String message) {

        mProgressBar.setVisibility(View.GONE);
        // The form comes back only if FirebaseSync no longer reports a login; a logged-in user
        // keeps the panel and just sees the message.
        if (!mFirebaseSync.isLoggedIn()) {
            loggedOut();
        }
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards every result, whatever its request code, so the Facebook SDK can finish a login
        // it started.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.logout)
    public void logout() {

        // The panels switch at once, without waiting for any callback from FirebaseSync.
        mFirebaseSync.logout();
        loggedOut();
    }

    // ==== Private Helper Methods ========================================================================================================================================================
    private void loggedIn() {

        mLoginForm.setVisibility(View.GONE);
        mLoggedInForm.setVisibility(View.VISIBLE);
        mLoggedInInfo.setText("Logged in as: " + mFirebaseSync.getUser());
    }

    private void loggedOut() {

        // Reverses loggedIn. The logged-in text is left as it was and is rewritten on the next
        // login.
        mLoginForm.setVisibility(View.VISIBLE);
        mLoggedInForm.setVisibility(View.GONE);
    }
}
