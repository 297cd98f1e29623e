/*
 * Application subclass that, when the process starts, reads the APP_CHANNEL manifest value, then
 * initialises analytics and then payment. It shuts payment down in onTerminate.
 */
package com.raltedor.sdk;

import android.support.multidex.MultiDexApplication;

import com.raltedor.sdk.analysis.StatManager;
import com.raltedor.sdk.pay.PayManager;
import com.raltedor.util.AppUtils;

public class RalteDorApplication extends MultiDexApplication {

    private static final String TAG = "RalteDorLog";
    private String channel;


    @Override
    public void onCreate() {
        super.onCreate();
        channel = AppUtils.getMetaDataValue(this, "APP_CHANNEL");
        // Application.onCreate runs before any activity is created, so both managers are ready
        // before RalteDorActivity starts.
        StatManager.init(this);
        PayManager.init(this);

    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        PayManager.onTerminate();
    }
}
