package com.raltedor.sdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app under Robolectric as Android does: the application and the launcher activity
 * from the manifest, then the game script's first calls. Not part of the default test run:
 * mvn -q test -Dtest=StartApp -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // setup() runs create, start and resume, as a launch does; the idle at the end lets the
        // SDKs' posted answers run so their logs show.
        Robolectric.buildActivity(RalteDorActivity.class).setup();
        RalteDorActivity.initAd();
        RalteDorActivity.hideSplash();
        ShadowLooper.idleMainLooper();
    }
}
