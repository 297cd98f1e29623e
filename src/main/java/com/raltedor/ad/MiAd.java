/*
 * Single entry point for the Xiaomi Mimo ad SDK. init stores the activity and handler and, on
 * Android 6.0 and later, asks for the phone-state permission if it is missing. It then starts the
 * SDK asynchronously, and only the success callback creates and initializes the banner, reward and
 * interstitial singletons. The show, hide and destroy methods forward to those singletons with the
 * stored activity and handler, so init must run first or the singletons are created with a null
 * activity.
 */
package com.raltedor.ad;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.util.AppUtils;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.api.IMimoSdkListener;

public class MiAd implements IAdSdk {
    public CCBaseActivity mActivity;
    public Handler mHandler;
    public static final String TAG = "adlog";
    private boolean mInitialized = false;
    private static MiAd _instance;
    private MiAd(){}
    /**
     * Lazily creates the shared instance on first call.
     */
    public static MiAd instance()
    {
        if(_instance == null)
        {
            _instance = new MiAd();
        }
        return  _instance;
    }

    @Override
    public void init(CCBaseActivity activity, Handler handler) {
        mActivity = activity;
        mHandler = handler;
        // The permission request returns at once, so the SDK init below runs without waiting for
        // the user's answer.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            //检测是否获取了某组权限
            if(ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED){

                //没有获取，弹出对话框询问用户是否授权
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.READ_PHONE_STATE}, 0);

            }
        }
        // Starts SDK initialization with AdId.APP_ID, so that field must be set before init; the
        // result arrives in the listener below.
        MimoSdk.init(mActivity, AdId.APP_ID,	"fake_app_key", "fake_app_token", new IMimoSdkListener() {
            @Override
            public void onSdkInitSuccess()  {
                mInitialized = true;
                Log.d(TAG, "小米SDK初始化成功");
                // Ad units are initialized only here, after success; if SDK init fails, the
                // forwarding methods reach instances whose init never ran.
                MiBanner.instance(mActivity, mHandler).init();
                MiReward.instance(mActivity).init();
                MiInterstitial.instance(mActivity).init();

            }
            @Override
            public void onSdkInitFailed() {
                Log.d(TAG, "小米SDK初始化失败");
                mInitialized = false;
            }
        });
        // Debug mode follows the app's debug state as reported by AppUtils.isInDebug.
        MimoSdk.setDebug(AppUtils.isInDebug(mActivity)); // 可选。 Debug模式，正式上线发布请关闭!!!!!!!
        MimoSdk.setEnableUpdate(false); // 可选。 是否允许SDK进行更新操作

    }

    @Override
    public void showReward() {
        MiReward.instance(mActivity).show();
    }

    @Override
    public void showInterstitial() {
        MiInterstitial.instance(mActivity).show();
    }

    @Override
    public void showBanner() {
        MiBanner.instance(mActivity, mHandler).show();
    }

    @Override
    public void hideBanner() {
        MiBanner.instance(mActivity, mHandler).hide();
    }

    @Override
    public void destroyBanner() {
        MiBanner.instance(mActivity, mHandler).destroy();
    }
}
