package com.miui.zeus.mimo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

/**
 * Stand-in for the Xiaomi ad SDK (an ad service is not rebuilt here): init fails on an empty app
 * id and answers later on the main looper, as the network SDK does.
 */
public class MimoSdk {
    public static void init(Context context, final String appId, String appKey, String appToken, final IMimoSdkListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(appId)) {
                    listener.onSdkInitFailed();
                } else {
                    listener.onSdkInitSuccess();
                }
            }
        });
    }

    /** No debug mode in the stand-in. */
    public static void setDebug(boolean debug) {
    }

    /** No updates in the stand-in. */
    public static void setEnableUpdate(boolean enable) {
    }
}
