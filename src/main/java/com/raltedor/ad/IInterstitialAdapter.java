/*
 * Minimal interstitial contract: prepare the ad with init, then request it with show.
 */
package com.raltedor.ad;

public interface IInterstitialAdapter {
    void init();
    void show();
}
