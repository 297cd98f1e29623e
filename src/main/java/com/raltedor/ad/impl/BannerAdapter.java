/*
 * Base banner adapter that turns banner lifecycle events into JavaScript callbacks through
 * BridgeMethod.bannerCallback, each carrying an AdStatus index and a message string. init and show
 * do nothing here, and both hide and destroy report CLOSE_END. Subclasses supply the real work
 * through the protected constructor.
 */
package com.raltedor.ad.impl;

import android.os.Handler;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.ad.AdStatus;
import com.raltedor.ad.IBannerAdapter;
import com.raltedor.bridge.BridgeMethod;

public class BannerAdapter implements IBannerAdapter {

    protected CCBaseActivity mActivity;
    /**
     * Stored for subclasses; this class never posts to it.
     */
    protected Handler mHandler;

    protected BannerAdapter(CCBaseActivity activity, Handler handler) {
        mActivity = activity;
        mHandler = handler;
    }

    @Override
    public void init() {

    }

    @Override
    public void onLoad() {
        // A successful load sends LOADED with an empty message.
        BridgeMethod.bannerCallback(AdStatus.LOADED.index(), "");
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {
        BridgeMethod.bannerCallback(AdStatus.CLOSE_END.index(), "");
    }

    @Override
    public void destroy() {
        BridgeMethod.bannerCallback(AdStatus.CLOSE_END.index(), "");
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // The text goes to JS as a quoted string, escaped by BridgeMethod.
        String errorInfo = "errorCode:" + errorCode + ";" + "  errorMsg:" + errorMsg;
        BridgeMethod.bannerCallback(AdStatus.ERROR.index(), errorInfo);
    }

    @Override
    public void onShow(boolean success, String errorMsg) {
        // A failed show reports SHOW_FAIL and a successful one SHOWING; errorMsg is forwarded as
        // given in both cases.
        int status = success ? AdStatus.SHOWING.index() : AdStatus.SHOW_FAIL.index();
        BridgeMethod.bannerCallback(status, errorMsg);
    }
}
