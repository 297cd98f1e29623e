/*
 * Robolectric tests of the ad flow: each test drives initAd and the AdManager calls, idles the
 * main looper so the stub ad SDK's posted callbacks run, then compares the lines logged under "JS"
 * and "adlog". The stub workers fail a load for an empty slot id and play a shown ad straight
 * through, so the ids and the call order decide every expected list.
 */
package com.raltedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.raltedor.ad.AdId;
import com.raltedor.ad.MiAd;
import com.raltedor.ad.MiBanner;
import com.raltedor.ad.MiInterstitial;
import com.raltedor.ad.MiReward;
import com.raltedor.bridge.BridgeMethod;
import com.raltedor.sdk.ad.AdManager;
import com.miui.zeus.mimo.sdk.listener.MimoRewardVideoListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Each line is a script call with a status code and a quoted message; the tests rely on 0
     * loaded, 1 error, 2 closed at the end, 3 closed early, 5 loading and 6 showing.
     */
    private static final String LOADED = "window.nativeRewardVideoCallback(0, \"\");";
    /**
     * The stub fails an empty slot id with this message, and the error line puts errorCode:0 ahead
     * of it.
     */
    private static final String ERROR = "window.nativeRewardVideoCallback(1, \"errorCode:0;  errorMsg:no ad for an empty slot id\");";
    private static final String CLOSE_END = "window.nativeRewardVideoCallback(2, \"\");";
    private static final String LOADING = "window.nativeRewardVideoCallback(5, \"\");";
    private static final String SHOWING = "window.nativeRewardVideoCallback(6, \"\");";

    private RalteDorActivity activity;

    @Before
    public void launch() throws Exception {
        // The ad workers are process-wide singletons bound to the first activity: a new activity
        // in each test needs new ones.
        for (Class<?> worker : new Class<?>[]{MiBanner.class, MiReward.class, MiInterstitial.class}) {
            Field instance = worker.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        activity = Robolectric.buildActivity(RalteDorActivity.class).setup().get();
    }

    private void initAd() {
        RalteDorActivity.initAd();
        // The stub SDK posts its init answer to the main looper, so nothing that follows init
        // happens until the looper is idled.
        ShadowLooper.idleMainLooper();
        ShadowLog.clear();
    }

    @Test
    public void initFillsIdsAsksPermissionAndLoadsReward() {
        RalteDorActivity.initAd();
        ShadowLooper.idleMainLooper();
        assertEquals("video-slot-1", AdId.VIDEO_ID);
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(Logs.of("adlog").contains("小米SDK初始化成功"));
        // Init starts a reward load straight away, which gives code 5 and then code 0.
        assertEquals(Arrays.asList(LOADING, LOADED), Logs.of("JS"));
    }

    @Test
    public void rewardShowsClosesAndReloads() {
        initAd();
        AdManager.showReward();
        ShadowLooper.idleMainLooper();
        // The stub plays the video to its end, giving 6 and then 2, and the close starts the next
        // load, giving 5 and then 0.
        assertEquals(Arrays.asList(SHOWING, CLOSE_END, LOADING, LOADED), Logs.of("JS"));
    }

    @Test
    public void rewardClosedBeforeItsEndIsABreak() throws Exception {
        initAd();
        // Reaches into the reward worker's listener so the test can play an order the stub never
        // does: present and start, then dismiss without onVideoComplete.
        Field work = MiReward.class.getDeclaredField("mVideoAdWork");
        work.setAccessible(true);
        Object worker = work.get(MiReward.instance(activity));
        Field listener = worker.getClass().getDeclaredField("mListener");
        listener.setAccessible(true);
        MimoRewardVideoListener player = (MimoRewardVideoListener) listener.get(worker);
        player.onAdPresent();
        player.onVideoStart();
        player.onAdDismissed();
        assertEquals("window.nativeRewardVideoCallback(3, \"\");", Logs.of("JS").get(0));
    }

    @Test
    public void rewardLoadFailureRetriesAfterDelayThreeTimesAtMost() {
        // The ids are set directly and MiAd is initialised without initAd, so the empty video id
        // makes every stub load fail.
        AdId.APP_ID = "app";
        AdId.VIDEO_ID = "";
        MiAd.instance().init(activity, activity.mHandler);
        for (int i = 0; i < 4; i++) {
            // Four idles of ten simulated seconds each let the delayed retries run as their time
            // comes.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        }
        // There are exactly three ERROR lines and the list ends with one, so no load starts after
        // the third failure.
        assertEquals(Arrays.asList(LOADING, ERROR, LOADING, LOADING, ERROR, LOADING, LOADING, ERROR), Logs.of("JS"));
    }

    @Test
    public void interstitialIsShownOnceLoaded() {
        initAd();
        AdManager.showInterstitial();
        ShadowLooper.idleMainLooper();
        // Checked through adlog: a single idle lets the stub load, present and dismiss the
        // interstitial in turn.
        assertEquals(Arrays.asList("mi  插屏广告  onAdLoaded  i:1", "mi  插屏广告  onAdPresent", "mi  插屏广告  onAdDismissed"), Logs.of("adlog"));
    }

    @Test
    public void interstitialStatusGoesToItsOwnCallback() {
        BridgeMethod.interstitialCallback(0, "");
        assertEquals(Collections.singletonList("window.nativeInterstitialCallback(0, \"\");"), Logs.of("JS"));
    }

    @Test
    public void bannerShowsHidesAndIsDestroyed() {
        initAd();
        AdManager.showBanner();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.mBannerContainer.getChildCount());
        assertEquals(View.VISIBLE, activity.mBannerContainer.getVisibility());
        assertTrue(Logs.of("JS").contains("window.nativeBannerCallback(6, \"\");"));

        ShadowLog.clear();
        AdManager.hideBanner();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.mBannerContainer.getVisibility());
        assertEquals(Collections.singletonList("window.nativeBannerCallback(2, \"\");"), Logs.of("JS"));

        ShadowLog.clear();
        AdManager.destroyBanner();
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.mBannerContainer.getChildCount());
        assertEquals(Collections.singletonList("window.nativeBannerCallback(2, \"\");"), Logs.of("JS"));

        // A banner shows again after destroy.
        ShadowLog.clear();
        AdManager.showBanner();
        ShadowLooper.idleMainLooper();
        assertEquals(1, activity.mBannerContainer.getChildCount());
        // The exact list shows a full load and then a present after destroy, with code 0 logged
        // before code 6.
        assertEquals(Arrays.asList("window.nativeBannerCallback(0, \"\");", "window.nativeBannerCallback(6, \"\");"), Logs.of("JS"));
    }

    @Test
    public void bannerWithoutIdSendsError() {
        initAd();
        // The id is cleared only after init, so only the banner load sees it empty; the stub then
        // adds no view and reports an error.
        AdId.BANNER_ID = "";
        AdManager.showBanner();
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.mBannerContainer.getChildCount());
        assertTrue(Logs.of("JS").contains("window.nativeBannerCallback(1, \"errorCode:0;  errorMsg:no ad for an empty slot id\");"));
    }

    @Test
    public void adTypeWithoutClassStaysQuiet() {
        // Changes the AD_TYPE meta-data in the app's installed package info, so later reads of
        // that key give "tt".
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData.putString("AD_TYPE", "tt");
        RalteDorActivity.initAd();
        ShadowLooper.idleMainLooper();
        AdManager.showReward();
        AdManager.showBanner();
        ShadowLooper.idleMainLooper();
        // With no ad class for that type, neither show may throw or send any line to the script.
        assertTrue(Logs.of("JS").isEmpty());
    }
}
