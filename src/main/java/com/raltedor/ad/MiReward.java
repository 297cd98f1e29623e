/*
 * Xiaomi rewarded video unit kept as a single instance. init creates the video worker, attaches a
 * listener and starts the first load, and show plays only when the worker reports it is ready.
 * mVideoComplete records whether playback reached its end; on dismissal that flag goes to onClose,
 * is cleared, and a new load begins, so an ad is normally preloaded for the next show. Load
 * failures report onError and schedule delayLoad, while a show that throws reports onShow(false)
 * and reloads.
 */
package com.raltedor.ad;

import android.util.Log;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.ad.impl.RewardAdapter;
import com.miui.zeus.mimo.sdk.ad.AdWorkerFactory;
import com.miui.zeus.mimo.sdk.ad.IRewardVideoAdWorker;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;

public class MiReward extends RewardAdapter {
    private static MiReward _instance;

    protected MiReward(CCBaseActivity activity) {
        super(activity);
    }
    /**
     * The activity is used only on first creation; later arguments are ignored.
     */
    public static MiReward instance(CCBaseActivity activity)
    {
        if(_instance == null)
        {
            _instance = new MiReward(activity);
        }
        return _instance;
    }
    private IRewardVideoAdWorker mVideoAdWork;
    /**
     * Set by onVideoComplete and reset after each dismissal, so one video's completion never
     * carries over into the next close.
     */
    private boolean mVideoComplete;
    public static String TAG = MiAd.TAG;
    @Override
    public void init() {

        try {
            // The worker is bound to AdId.VIDEO_ID when it is created, so that field must be set
            // before init.
            mVideoAdWork = AdWorkerFactory.getRewardVideoAdWorker(mActivity, AdId.VIDEO_ID, com.xiaomi.ad.common.pojo.AdType.AD_REWARDED_VIDEO);
            MimoRewardVideoListener rewardListener = new MimoRewardVideoListener() {
                @Override
                public void onVideoStart() {
                    Log.d(TAG, "mi 激励视频  onVideoStart");
                }

                @Override
                public void onVideoPause() {
                    Log.d(TAG, "mi 激励视频  onVideoPause");
                }

                @Override
                public void onVideoComplete() {
                    Log.d(TAG, "mi 激励视频  onVideoComplete");
                    mVideoComplete = true;
                }

                @Override
                public void onAdPresent() {
                    Log.d(TAG, "mi 激励视频  onAdPresent");
                }

                @Override
                public void onAdClick() {
                    Log.d(TAG, "mi 激励视频  onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.d(TAG, "mi 激励视频  onAdDismissed");
                    // The close ends normally only if the video played to its end.
                    _instance.onClose(mVideoComplete);
                    mVideoComplete = false;
                    // Reloads right away so the next show finds a ready ad.
                    load();
                }

                @Override
                public void onAdFailed(String string) {
                    Log.d(TAG, "mi 激励视频  onAdFailed  s:" + string);
                    // The code is always 0; only the SDK's message string tells failures apart.
                    onError(0, string);
                    // Failures go to delayLoad, not to an immediate load, so failed requests do
                    // not retry in a tight loop.
                    delayLoad();
                }

                @Override
                public void onAdLoaded(int i) {
                    Log.d(TAG, "mi 激励视频  onAdLoaded  i:" + i);
                    _instance.onLoad();
                }

                @Override
                public void onStimulateSuccess() {
                    Log.d(TAG, "mi 激励视频  onStimulateSuccess  ");
                }
            };
            // The listener is attached before the first load, so events from that load reach it.
            mVideoAdWork.setListener(rewardListener);
            load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        // the worker only exists once the SDK has finished initializing
        if (mVideoAdWork == null || !mVideoAdWork.isReady())
            return;
        try {
            mVideoAdWork.show();
            // Success is reported as soon as the worker's show() returns, not when the video
            // actually appears.
            _instance.onShow(true, "");
        } catch (Exception e) {
            _instance.onShow(false, e.getMessage());
            // A failed show starts a fresh load so a later attempt can succeed.
            load();
            e.printStackTrace();
        }
    }
    @Override
    public void load() {
        // The worker is null before init or after a failed creation; then neither the SDK load nor
        // super.load runs.
        if(mVideoAdWork == null)
            return;
        try {
            mVideoAdWork.load();
            // super.load runs only when the SDK load call did not throw.
            super.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
