package com.xiaomi.hy.dj;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the Xiaomi pay SDK (billing is not rebuilt here): init answers from its input,
 * failing when the app id or key is empty; it offers no purchase.
 */
public class HyDJ {
    private static final HyDJ sInstance = new HyDJ();

    public static void init(Application application, String appId, String appKey, InitCallback callback) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            callback.onInitFail("app id or app key is empty");
        } else {
            callback.onInitCompleted();
        }
    }

    public static HyDJ getInstance() {
        return sInstance;
    }

    public void onTerminate(Application application) {
        Log.i("HyDJ", "onTerminate " + application.getPackageName());
    }
}
