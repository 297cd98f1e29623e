/*
 * Checks the view tree RalteDorActivity builds over the engine's frame, the splash it shows until
 * hidden, and how a callback string is escaped on its way to the script.
 */
package com.raltedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedor.bridge.BridgeMethod;
import com.raltedor.sdk.platform.Platform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RalteDorActivityTest {

    private RalteDorActivity activity;
    private ViewGroup content;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(RalteDorActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    @Test
    public void startShowsSplashOverEngineFrameWithBannerContainer() {
        // The first content child is the engine's frame, holding the GL view first and the banner
        // container's parent second.
        ViewGroup frame = (ViewGroup) content.getChildAt(0);
        assertTrue(frame.getChildAt(0) instanceof GLSurfaceView);
        // Added as a second child of content, the splash lies over the whole frame.
        ImageView splash = (ImageView) content.getChildAt(1);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertNotNull(splash.getDrawable());
        assertSame(frame.getChildAt(1), activity.mBannerContainer.getParent());
        assertSame(activity.mBannerContainer, activity.getAdContainer());
        assertSame(activity, Platform.mActivity);
    }

    @Test
    public void hideSplashHidesIt() {
        RalteDorActivity.hideSplash();
        assertEquals(View.GONE, content.getChildAt(1).getVisibility());
    }

    @Test
    public void callbackReachesJsAsOneEscapedLine() {
        BridgeMethod.bannerCallback(6, "a \"quoted\"\nline");
        // Quotes become \" and the newline becomes \n, so the script gets the message as one
        // string literal on one line.
        assertEquals(Collections.singletonList("window.nativeBannerCallback(6, \"a \\\"quoted\\\"\\nline\");"), Logs.of("JS"));
    }
}
