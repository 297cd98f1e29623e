/*
 * Banner lifecycle contract: control calls plus onError, onShow and onLoad callbacks fed by the ad
 * network.
 */
package com.raltedor.ad;

public interface IBannerAdapter {
    void init();
    void show();
    void hide();
    void destroy();
    void onError(int code, String msg);
    void onShow(boolean success, String msg);
    void onLoad();
}
