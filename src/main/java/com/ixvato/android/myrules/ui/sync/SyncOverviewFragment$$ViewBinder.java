/*
 * Binds SyncOverviewFragment's views and click handlers through a Butter Knife Finder, which looks
 * up each id in the given source. bind finds every required view and casts it to the field's type.
 * It then attaches debounced click listeners for login and logout and a long-click listener on the
 * title. unbind clears only the view fields.
 */
package com.ixvato.android.myrules.ui.sync;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvato.android.myrules.ui.R;
import com.facebook.login.widget.LoginButton;

public class SyncOverviewFragment$$ViewBinder<T extends SyncOverviewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, and the quoted text names the
    // field or method in that error. A layout missing any of these ids therefore fails at bind
    // time.
    view = finder.findRequiredView(source, R.id.build_info, "field 'mDevelInfo'");
    target.mDevelInfo = finder.<TextView>castView(view, R.id.build_info, "field 'mDevelInfo'");
    view = finder.findRequiredView(source, R.id.email, "field 'mEmail'");
    target.mEmail = finder.<TextView>castView(view, R.id.email, "field 'mEmail'");
    view = finder.findRequiredView(source, R.id.pass, "field 'mPassword'");
    target.mPassword = finder.<TextView>castView(view, R.id.pass, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.login_form, "field 'mLoginForm'");
    target.mLoginForm = finder.<LinearLayout>castView(view, R.id.login_form, "field 'mLoginForm'");
    view = finder.findRequiredView(source, R.id.logged_in, "field 'mLoggedInForm'");
    target.mLoggedInForm = finder.<LinearLayout>castView(view, R.id.logged_in, "field 'mLoggedInForm'");
    view = finder.findRequiredView(source, R.id.logged_in_info, "field 'mLoggedInInfo'");
    target.mLoggedInInfo = finder.<TextView>castView(view, R.id.logged_in_info, "field 'mLoggedInInfo'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.<ProgressBar>castView(view, R.id.progress_bar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.sign_in_facebook, "field 'fbLoginButton'");
    target.fbLoginButton = finder.<LoginButton>castView(view, R.id.sign_in_facebook, "field 'fbLoginButton'");
    view = finder.findRequiredView(source, R.id.login_to_sync, "method 'loginToSync'");
    // DebouncingOnClickListener ignores a click that follows too closely after the previous one,
    // so a double tap starts only one login.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.loginToSync();
      }
    });
    view = finder.findRequiredView(source, R.id.logout, "method 'logout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.logout();
      }
    });
    view = finder.findRequiredView(source, R.id.sync_title, "method 'fillEditText'");
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override public boolean onLongClick(
        View p0
      ) {
        // The boolean from fillEditText becomes the long-click result, and true marks the long
        // press as consumed.
        return target.fillEditText();
      }
    });
  }

  /**
   * Listeners set in bind stay attached to their views; only the field references are cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.mDevelInfo = null;
    target.mEmail = null;
    target.mPassword = null;
    target.mLoginForm = null;
    target.mLoggedInForm = null;
    target.mLoggedInInfo = null;
    target.mProgressBar = null;
    target.fbLoginButton = null;
  }
}
