// Stand-in for the Facebook SDK's callback, which can't be reached here: told the outcome of the
// local sign-in.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
