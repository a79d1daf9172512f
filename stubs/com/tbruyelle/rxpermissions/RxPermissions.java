// Stand-in for the RxPermissions library, which can't be had here: asks the activity for runtime
// permissions and emits whether all were granted, once the activity forwards the answer.
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import rx.Observable;
import rx.subjects.ReplaySubject;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;
    private static RxPermissions sInstance;

    private Context mContext;
    private ReplaySubject<Boolean> mRequest;

    /**
     * The one instance of the process, now asking through the given activity.
     */
    public static RxPermissions getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new RxPermissions();
        }
        sInstance.mContext = context;
        return sInstance;
    }

    public Observable<Boolean> request(String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(mContext, permission)
                    == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return Observable.just(true);
        }
        // the answer may come before the caller subscribes, so it is kept for it
        ReplaySubject<Boolean> request = ReplaySubject.create();
        mRequest = request;
        ActivityCompat.requestPermissions((Activity) mContext, permissions, REQUEST_CODE);
        return request;
    }

    /**
     * To be called from the activity's onRequestPermissionsResult.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mRequest == null) {
            return;
        }
        // An empty answer means the request was cancelled.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        ReplaySubject<Boolean> request = mRequest;
        mRequest = null;
        request.onNext(granted);
        request.onCompleted();
    }
}
