/*
 * Rewarded video contract that pairs control calls (init, load, delayLoad, show) with callbacks
 * reporting errors, loading, showing and closing.
 */
package com.raltedor.ad;

public interface IRewardAdapter {
    void init();
    void show();
    void load();
    void onError(int code, String msg);
    void onClose(boolean isFinished);
    void onShow(boolean success, String msg);
    void onLoad();
    void delayLoad();
    void onLoading();
}
