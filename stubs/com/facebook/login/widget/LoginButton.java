// Stand-in for the Facebook SDK's login button, which can't be reached here: a click signs in a
// local user (access token, then the callback's onSuccess, then the profile, as the real one
// arrives after login).
package com.facebook.login.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.login.LoginResult;

public class LoginButton extends Button {
    private static final String LOCAL_USER_TOKEN = "local-facebook-user";
    private static final String LOCAL_USER_NAME = "Facebook user";

    private FacebookCallback<LoginResult> mCallback;

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Log in with Facebook");
        setOnClickListener(v -> {
            AccessToken.setCurrentAccessToken(new AccessToken(LOCAL_USER_TOKEN));
            mCallback.onSuccess(new LoginResult());
            Profile.setCurrentProfile(new Profile(LOCAL_USER_NAME));
        });
    }

    public void setReadPermissions(String... permissions) {
        // The local user grants every permission.
    }

    public void setFragment(Fragment fragment) {
        // The local sign-in opens no activity whose result a fragment would take.
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }
}
