package com.miui.zeus.mimo.sdk.ad;

/**
 * Stand-in for the Xiaomi ad SDK's banner and interstitial worker.
 */
public interface IAdWorker {
    void load(String slotId);
    void loadAndShow(String slotId);
    void show();
    void recycle();
}
