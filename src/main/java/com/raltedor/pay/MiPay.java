/*
 * Lazily created singleton around the Xiaomi HyDJ payment SDK: init starts it with PayId's id and
 * key and logs the outcome, and onTerminate hands the saved Application back to the SDK.
 */
package com.raltedor.pay;

import android.app.Application;
import android.util.Log;

import com.xiaomi.hy.dj.HyDJ;
import com.xiaomi.hy.dj.InitCallback;

public class MiPay implements IPay {

    private static String TAG = "RalteDorLog";

    private static MiPay _instance;

    private Application mApplication;

    private MiPay() {
    }

    public static MiPay instance() {
        if (_instance == null) {
            _instance = new MiPay();
        }
        return _instance;
    }

    @Override
    public void init(Application application) {
        mApplication = application;
        // The outcome arrives through this callback and is only logged; nothing is reported back
        // to the caller.
        HyDJ.init(mApplication, PayId.APP_ID, PayId.APP_KEY, new InitCallback() {

            @Override
            public void onInitCompleted() {

                Log.i(TAG, "mi paysdk init completed.");
            }

            @Override
            public void onInitFail(String error) {

                Log.i(TAG, "mi paysdk init fail. " + error);
            }

        });
    }

    @Override
    public void onTerminate() {
        // Needs init to have run first; until then mApplication is null.
        HyDJ.getInstance().onTerminate(mApplication);
    }
}
