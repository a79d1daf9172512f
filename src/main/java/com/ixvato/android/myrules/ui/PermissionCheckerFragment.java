/*
 * Base fragment that asks for the permissions a subclass names before running its work.
 * checkPermissions turns the subclass's set into an array and requests it through RxPermissions
 * when it is non-empty. It then calls onPermissionGranted or onPermissionDeclined, and a refusal
 * or an error also shows a short toast.
 */
package com.ixvato.android.myrules.ui;

import android.os.Handler;
import android.widget.Toast;

import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.Set;

public abstract class PermissionCheckerFragment extends BaseFragment {

    protected void checkPermissions() {
        Set<String> permissionsSet = getRequiredPermissions();
        String[] permissions;
        // A null set is treated like an empty one, which skips the request and grants at once.
        if (permissionsSet != null) {
            permissions = permissionsSet.toArray(new String[permissionsSet.size()]);
        } else {
            permissions = new String[0];
        }

        if (permissions.length > 0) {
            RxPermissions.getInstance(getActivity())
                    .request(permissions)
                    .doOnError(throwable -> {
                        throwable.printStackTrace();
                        Toast.makeText(getActivity(), R.string.message_error_permission_denied, Toast.LENGTH_SHORT).show();
                        onPermissionDeclined();
                    })
                    .subscribe(granted -> {
                                if (!granted) {
                                    Toast.makeText(getActivity(), R.string.message_error_permission_denied, Toast.LENGTH_SHORT).show();
                                    onPermissionDeclined();
                                } else {
                                    // Grant is reported 100 ms later, through a Handler on the
                                    // calling thread's Looper.
                                    new Handler().postDelayed(this::onPermissionGranted, 100);
                                }
                            }
                    );
        } else {
            onPermissionGranted();
        }
    }

    protected abstract Set<String> getRequiredPermissions();

    protected abstract void onPermissionGranted();


    protected abstract void onPermissionDeclined();
}
