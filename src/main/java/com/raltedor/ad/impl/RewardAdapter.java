/*
 * Abstract base for rewarded-video adapters: subclasses supply init and show, and each on* hook
 * forwards an AdStatus index to JavaScript through BridgeMethod.rewardCallback. load here only
 * reports LOADING. errorLoadTimes ties onError, onLoad and delayLoad together: failures raise it,
 * a successful load clears it, and delayLoad refuses to retry once it reaches three.
 */
package com.raltedor.ad.impl;

import android.os.Handler;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.ad.AdStatus;
import com.raltedor.ad.IRewardAdapter;
import com.raltedor.bridge.BridgeMethod;

public abstract class RewardAdapter implements IRewardAdapter {

    protected CCBaseActivity mActivity;
    private int errorLoadTimes;    //广告加载失败次数
    /**
     * Delay in milliseconds before delayLoad retries load; 10000 means 10 seconds.
     */
    protected int requestLimit = 10000;
    protected boolean errorBreak;

    protected RewardAdapter(CCBaseActivity activity) {
        mActivity = activity;
        errorBreak = false;
    }

    @Override
    public abstract void init();

    @Override
    public void load() {
        // Reports LOADING only; fetching an ad is left to subclasses that override load.
        onLoading();
    }

    @Override
    public void delayLoad() {

        // After three failures in a row delayLoad stops; only onLoad resets the count to zero.
        if (errorLoadTimes >= 3) {
            return;
        }

        // LOADING is sent at once, before the delay, and load reports it again when it runs.
        // Example with three failures: errorLoadTimes goes 0, 1, 2, 3, and the fourth delayLoad
        // returns before sending anything.
        onLoading();
        // new Handler() binds to the calling thread's Looper, so delayLoad must be called on a
        // thread that has one, such as the UI thread. load runs after requestLimit milliseconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RewardAdapter.this.load();
            }
        }, requestLimit);
    }

    @Override
    public abstract void show();

    /**
     * 广告加载成功
     */
    @Override
    public void onLoad() {
        errorLoadTimes = 0;
        BridgeMethod.rewardCallback(AdStatus.LOADED.index(), "");
    }

    /**
     * 广告关闭
     *
     * @param success 是否正常结束
     */
    @Override
    public void onClose(boolean success) {
        // A finished ad gives CLOSE_END and an interrupted one CLOSE_BREAK; neither sends a
        // message.
        BridgeMethod.rewardCallback(success ? AdStatus.CLOSE_END.index() : AdStatus.CLOSE_BREAK.index(), "");
    }

    /**
     * 加载失败
     */
    @Override
    public void onError(int errorCode, String errorMsg) {
        // Counts toward the limit of three that delayLoad checks.
        errorLoadTimes++;
        String errorInfo = "errorCode:" + errorCode + ";" + "  errorMsg:" + errorMsg;
        BridgeMethod.rewardCallback(AdStatus.ERROR.index(), errorInfo);
    }

    /**
     * 广告显示结果
     */
    @Override
    public void onShow(boolean success, String errorMsg) {
        int status = success ? AdStatus.SHOWING.index() : AdStatus.SHOW_FAIL.index();
        BridgeMethod.rewardCallback(status, errorMsg);
    }

    /**
     * 正在加载中
     */
    @Override
    public void onLoading() {
        BridgeMethod.rewardCallback(AdStatus.LOADING.index(), "");
    }

}
