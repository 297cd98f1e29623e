/*
 * Xiaomi interstitial ad unit kept as a single instance. init builds an SDK worker over the
 * window's decor view. show only starts a load, and the worker's loaded callback then displays the
 * ad, so each show call fetches a fresh ad instead of using a preloaded one. Other SDK events are
 * only logged, so failures never reach any adapter callback.
 */
package com.raltedor.ad;

import android.util.Log;
import android.view.ViewGroup;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.ad.impl.InterstitialAdapter;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoAdListener;

public class MiInterstitial extends InterstitialAdapter {
    private static MiInterstitial _instance;

    protected MiInterstitial(CCBaseActivity activity) {
        super(activity);
    }
    /**
     * The activity is used only on first creation; later arguments are ignored.
     */
    public static MiInterstitial instance(CCBaseActivity activity)
    {
        if(_instance == null)
        {
            _instance = new MiInterstitial(activity);
        }
        return _instance;
    }
    private IAdWorker myAdWorker;
    public static String TAG = MiAd.TAG;
    @Override
    public void init() {
        super.init();
        try {
            MimoAdListener adListener = new MimoAdListener() {
                @Override
                public void onAdPresent() {
                    Log.d(TAG, "mi  插屏广告  onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.d(TAG, "mi  插屏广告  onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.d(TAG, "mi  插屏广告  onAdDismissed");
                }

                @Override
                public void onAdFailed(String string) {
                    Log.d(TAG, "mi  插屏广告  onAdFailed  s:" + string);
                }

                @Override
                public void onAdLoaded(int i) {
                    Log.d(TAG, "mi  插屏广告  onAdLoaded  i:" + i);
                    // Display happens here, when loading completes, not in show(); an exception
                    // while showing is printed and dropped.
                    try {
                        myAdWorker.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onStimulateSuccess() {
                    Log.d(TAG, "mi  插屏广告  onStimulateSuccess ");
                }
            };
            // Attaches to the window's decor view directly rather than through getAdContainer.
            myAdWorker = AdWorkerFactory.getAdWorker(mActivity, (ViewGroup)mActivity.getWindow().getDecorView(), adListener, com.xiaomi.ad.common.pojo.AdType.AD_INTERSTITIAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        super.show();
        // The worker is null when init never ran or threw; show then does nothing beyond
        // super.show.
        if (myAdWorker == null)
            return;
        try {
            // Only starts a request for AdId.INTERSTITIAL_ID; the ad appears later through
            // onAdLoaded.
            myAdWorker.load(AdId.INTERSTITIAL_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
