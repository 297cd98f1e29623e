/*
 * Tests the Platform calls the script uses: system info as JSON, toasts, vibration, and a
 * two-button dialog whose clicks come back to the script as JS lines. Each test first builds a new
 * activity, and Platform works through that activity.
 */
package com.raltedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;

import com.raltedor.sdk.platform.Platform;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    private RalteDorActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(RalteDorActivity.class).setup().get();
    }

    @Test
    public void systemInfoIsJsonOfThisDevice() throws Exception {
        JSONObject info = new JSONObject(Platform.getSystemInfo());
        assertEquals(Build.BRAND, info.getString("brand"));
        assertEquals(Build.MODEL, info.getString("model"));
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, info.get("screenWidth"));
        assertEquals(activity.getResources().getDisplayMetrics().heightPixels, info.get("screenHeight"));
        // 1 matches Robolectric's default mdpi screen, where the density is 1.0.
        assertEquals(1, info.get("pixelRatio"));
        assertEquals(Locale.getDefault().getLanguage(), info.getString("language"));
        assertEquals("Android", info.getString("osName"));
        // This is the API level Robolectric runs these tests at.
        assertEquals(35, info.get("osVerCode"));
        assertEquals(Build.VERSION.RELEASE, info.getString("osVerName"));
    }

    @Test
    public void toastShowsText() {
        Platform.toast("Saved", 0);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // A null text shows as an empty toast rather than failing.
        Platform.toast(null, 3000);
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vibrateLongForTypeOneElseShort() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        Platform.vibrate(1);
        // Type 1 gives 400 ms, and type 0 gives 100 ms, as the next call shows.
        assertEquals(400, shadowOf(vibrator).getMilliseconds());
        Platform.vibrate(0);
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void dialogSendsConfirmAndCancelToJs() {
        // The true here lets the negative button show; with false below, it is GONE.
        Platform.dialog("Title", "Body", true, "No", null, "Yes", null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Title", shadowOf(dialog).getTitle().toString());
        assertEquals("Body", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idled so that any posted answer is sent before the next dialog opens.
        ShadowLooper.idleMainLooper();
        Platform.dialog("Title", "Body", true, "No", null, "Yes", null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Both buttons report status 0, and the message tells them apart: "1" for the positive
        // button and "0" for the negative one.
        assertEquals(Arrays.asList("window.nativeDialogCallback(0, \"1\");", "window.nativeDialogCallback(0, \"0\");"), Logs.of("JS"));

        Platform.dialog("Title", "Body", false, "No", null, "Yes", null);
        assertEquals(View.GONE, ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }
}
