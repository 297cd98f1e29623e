/*
 * Base interstitial adapter that stores the activity for subclasses, with empty init and show and
 * no JavaScript callbacks.
 */
package com.raltedor.ad.impl;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.ad.IInterstitialAdapter;

public class InterstitialAdapter implements IInterstitialAdapter {

    protected CCBaseActivity mActivity;

    protected InterstitialAdapter(CCBaseActivity activity) {
        mActivity = activity;
    }

    @Override
    public void init() {

    }

    @Override
    public void show() {

    }
}
