/*
 * Picks an ad implementation from the AD_TYPE manifest metadata and forwards show and hide calls
 * to it. init first copies the IDs for that type from the ad.json asset into AdId, then looks up
 * the matching singleton by class name and initializes it with the activity and handler. All state
 * is static, so init must run first; until then the show methods do nothing.
 */
package com.raltedor.sdk.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.raltedor.ad.AdId;
import com.raltedor.ad.AdType;
import com.raltedor.ad.IAdSdk;
import com.raltedor.sdk.RalteDorActivity;
import com.raltedor.util.AppUtils;
import com.raltedor.util.AssetsUtils;
import com.raltedor.util.ReflexUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {

    /**
     * Only a default: initAd replaces it with the metadata value on every init.
     */
    private static String adType = AdType.TT;

    private static IAdSdk ad;

    public static void init(RalteDorActivity activity, Handler callback) {
        initAd(activity);
        switch (adType) {
            case AdType.TT:
                ad = (IAdSdk) ReflexUtils.getInstance("com.raltedor.ad.TTAd", "instance");
                break;
            // OPPO selects no class, so ad keeps its previous value, which is null on a first
            // call.
            case AdType.OPPO:
                break;
            case AdType.VIVO:
                ad = (IAdSdk) ReflexUtils.getInstance("com.raltedor.ad.VivoAd", "instance");
                break;
            case AdType.XIAOMI:
                ad = (IAdSdk) ReflexUtils.getInstance("com.raltedor.ad.MiAd", "instance");
                break;
        }
        if (ad == null) return;
        ad.init(activity, callback);
    }

    private static void initAd(Activity activity) {
        Context context = activity.getApplicationContext();
        adType = AppUtils.getMetaDataValue(activity, "AD_TYPE");
        String json = AssetsUtils.getJson(context, "ad.json");
        try {
            JSONObject object = new JSONObject(json);
            // ad.json is expected to hold one object per ad type with app_id, banner_id, video_id
            // and interstitial_id; a missing key stops the copy, keeping any IDs already set, and
            // init still goes on to pick an implementation.
            object = object.getJSONObject(adType);
            AdId.APP_ID = object.getString("app_id");
            AdId.BANNER_ID = object.getString("banner_id");
            AdId.VIDEO_ID = object.getString("video_id");
            AdId.INTERSTITIAL_ID = object.getString("interstitial_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void showReward() {
        // Calls made before init, or when no implementation was found, are ignored.
        if (ad == null) return;
        ad.showReward();
    }

    public static void showInterstitial() {
        if (ad == null) return;
        ad.showInterstitial();
    }

    public static void showBanner() {
        if (ad == null) return;
        ad.showBanner();
    }

    public static void destroyBanner() {
        if (ad == null) return;
        ad.destroyBanner();
    }

    public static void hideBanner() {
        if (ad == null) return;
        ad.hideBanner();
    }

}
