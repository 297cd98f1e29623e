/*
 * Contract for a platform ad SDK: init supplies the activity and handler, and the show, hide and
 * destroy calls control the ads.
 */
package com.raltedor.ad;

import android.os.Handler;

import com.raltedor.activity.CCBaseActivity;

public interface IAdSdk {
    void init(CCBaseActivity activity, Handler handler);
    void showReward();
    void showInterstitial();
    void showBanner();
    void hideBanner();
    void destroyBanner();
}
