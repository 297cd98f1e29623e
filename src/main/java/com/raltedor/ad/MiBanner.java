/*
 * Xiaomi banner ad unit kept as a single instance. init builds an SDK ad worker bound to the
 * activity's ad container and routes its present, fail and load events into the BannerAdapter
 * callbacks onShow, onError and onLoad. show loads and displays on the UI thread and posts message
 * 1 to the handler, and hide posts 3. destroy recycles the worker, builds a new one through init
 * and posts -1. Every message goes to the handler that was passed to instance on first creation.
 */
package com.raltedor.ad;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.ViewGroup;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.ad.impl.BannerAdapter;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;

public class MiBanner extends BannerAdapter {
    public static String TAG = MiAd.TAG;
    private static MiBanner _instance;
    private IAdWorker mBannerAd;
    /**
     * The activity and handler are used only on the first call; arguments on later calls are
     * ignored.
     */
    public static MiBanner instance(CCBaseActivity activity, Handler handler)
    {
        if(_instance == null)
        {
            _instance = new MiBanner(activity, handler);
        }
        return _instance;
    }
    private MiBanner(CCBaseActivity activity, Handler handler)
    {
        super(activity, handler);
    }

    @Override
    public void init() {
        super.init();
        try {
            MimoAdListener adListener = new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.e(TAG, "小米 Banner  onAdPresent");
                    // Events go through _instance rather than this; they are the same object,
                    // because only instance() can construct MiBanner.
                    _instance.onShow(true, "");
                }

                @Override
                public void onAdClick() {
                    Log.e(TAG, "小米 Banner  onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.e(TAG, "小米 Banner  onAdDismissed");
                }

                @Override
                public void onAdFailed(String string) {
                    Log.e(TAG, "小米 Banner  onAdFailed   s:" + string);
                    // The SDK's failure string goes to onError with code 0, the only code this
                    // class reports.
                    _instance.onError(0, string);
                }

                @Override
                public void onAdLoaded(int i) {
                    Log.e(TAG, "小米 Banner  onAdLoaded  size:" + i);
                    _instance.onLoad();
                }

                @Override
                public void onStimulateSuccess() {
                    Log.e(TAG, "小米 Banner  onStimulateSuccess");
                }
            };
            // The container from getAdContainer is cast to ViewGroup; if creation throws, the
            // exception is only printed and mBannerAd keeps its previous value, which is null
            // after destroy.
            mBannerAd = AdWorkerFactory.getAdWorker(mActivity, (ViewGroup)mActivity.getAdContainer(), adListener, com.xiaomi.ad.common.pojo.AdType.AD_BANNER);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void show() {
        super.show();
        // The SDK load and display run on the UI thread, and message 1 is posted right after the
        // request, before the ad has appeared.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    mBannerAd.loadAndShow(AdId.BANNER_ID);
                    Message message = new Message();
                    message.what = 1;
                    mHandler.sendMessage(message);
                    // Success is reported by onAdPresent, once the ad is shown.
                } catch (Exception e) {
                    // Any throw, including one from a null worker when init failed, is reported as
                    // a failed show with the exception message.
                    _instance.onShow(false, e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void hide() {
        super.hide();
        // Hiding is handed entirely to the handler as code 3; the worker itself is not touched.
        Message message = new Message();
        message.what = 3;
        mHandler.sendMessage(message);
    }

    @Override
    public void destroy() {
        super.destroy();
        // If init never produced a worker there is nothing to recycle, and no handler message is
        // sent.
        if(mBannerAd == null)
            return;
        try {

            mBannerAd.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A recycled worker cannot load again, so a fresh one takes its place for the next show.
        mBannerAd = null;
        // Rebuilding through init means a later show works without an outside init call.
        init();
        Message message = new Message();
        // Code -1 is posted only after a worker was recycled and a replacement was attempted.
        message.what = -1;
        mHandler.sendMessage(message);
    }
}
