package com.miui.zeus.mimo.sdk.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.listener.MimoAdListener;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;
import com.xiaomi.ad.common.pojo.AdType;

/**
 * Stand-in for the Xiaomi ad SDK's workers (an ad service is not rebuilt here). They work from
 * their input: a load with an empty slot id fails, a banner puts a plain view into the container
 * it was given and recycle takes it out, show plays a loaded ad (a video to its end)
 * through to its dismissal, and a recycled worker loads no more. As a network SDK's, every
 * callback comes later on the main looper.
 */
public class AdWorkerFactory {

    public static IAdWorker getAdWorker(Context context, ViewGroup container, MimoAdListener listener, AdType type) {
        return new Worker(context, container, listener, "");
    }

    public static IRewardVideoAdWorker getRewardVideoAdWorker(Context context, String slotId, AdType type) {
        return new Worker(context, null, null, slotId);
    }

    private static class Worker implements IAdWorker, IRewardVideoAdWorker {
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final Context mContext;
        private final ViewGroup mContainer;
        private MimoAdListener mListener;
        private final String mSlotId;
        private boolean mReady;
        private boolean mRecycled;
        private View mView;

        Worker(Context context, ViewGroup container, MimoAdListener listener, String slotId) {
            mContext = context;
            mContainer = container;
            mListener = listener;
            mSlotId = slotId;
        }

        @Override
        public void setListener(MimoRewardVideoListener listener) {
            mListener = listener;
        }

        @Override
        public boolean isReady() {
            return mReady;
        }

        @Override
        public void load() {
            load(mSlotId);
        }

        @Override
        public void load(String slotId) {
            fetch(slotId, false);
        }

        private void fetch(final String slotId, final boolean show) {
            if (mRecycled) {
                throw new IllegalStateException("worker recycled");
            }
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (TextUtils.isEmpty(slotId)) {
                        mListener.onAdFailed("no ad for an empty slot id");
                        return;
                    }
                    mReady = !show;
                    mListener.onAdLoaded(1);
                    if (show) {
                        mContainer.removeView(mView);
                        mView = new View(mContext);
                        mView.setBackgroundColor(Color.rgb(0xf5, 0xa6, 0x23));
                        mContainer.addView(mView, ViewGroup.LayoutParams.MATCH_PARENT, 150);
                        mListener.onAdPresent();
                    }
                }
            });
        }

        @Override
        public void show() {
            if (!mReady) {
                throw new IllegalStateException("no ad loaded");
            }
            mReady = false;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mListener.onAdPresent();
                    if (mListener instanceof MimoRewardVideoListener) {
                        ((MimoRewardVideoListener) mListener).onVideoStart();
                        ((MimoRewardVideoListener) mListener).onVideoComplete();
                    }
                    mListener.onAdDismissed();
                }
            });
        }

        @Override
        public void loadAndShow(String slotId) {
            fetch(slotId, true);
        }

        @Override
        public void recycle() {
            mContainer.removeView(mView);
            mView = null;
            mRecycled = true;
        }
    }
}
