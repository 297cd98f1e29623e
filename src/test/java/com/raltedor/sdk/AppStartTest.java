/*
 * Checks what the app does at start, which Robolectric runs before each test by creating the
 * manifest's application: analytics and pay init read their ids and log through the stub SDKs.
 */
package com.raltedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raltedor.analysis.StatId;
import com.raltedor.pay.MiPay;
import com.raltedor.pay.PayId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startInitsAnalyticsAndPayFromManifestAndAssets() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RalteDorApplication);
        assertEquals("TD-APP-0001", StatId.APP_ID);
        assertTrue(Logs.of("TalkingDataGA").contains("init appId=TD-APP-0001 channel=XIAOMI"));
        assertTrue(Logs.of("TalkingDataGA").contains("account unknow user accountType=QQ"));
        assertEquals("5711700000001", PayId.APP_KEY);
        assertTrue(Logs.of("RalteDorLog").contains("mi paysdk init completed."));
    }

    @Test
    public void payInitFailsWithoutKey() {
        // An empty key makes the pay stub call onInitFail, and its message is logged after the
        // fail prefix.
        PayId.APP_KEY = "";
        MiPay.instance().init(RuntimeEnvironment.getApplication());
        assertTrue(Logs.of("RalteDorLog").contains("mi paysdk init fail. app id or app key is empty"));
    }

    @Test
    public void terminateReachesPaySdk() {
        RuntimeEnvironment.getApplication().onTerminate();
        // The application passes onTerminate on to the pay SDK, whose stub logs the package name.
        assertEquals("onTerminate com.raltedor.sdk", Logs.of("HyDJ").get(0));
    }
}
