/*
 * Tests that StatManager passes events and missions on to the analytics stub, read back from its
 * "TalkingDataGA" log lines, and that it drops calls with an empty id or unreadable data.
 */
package com.raltedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raltedor.sdk.analysis.StatManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatManagerTest {

    @Before
    public void dropStartLogs() {
        // App start has already logged init and account lines under the same tag.
        ShadowLog.clear();
    }

    @Test
    public void eventReachesSdkAsMap() {
        // The data is a JSON array of eventKey and eventValue pairs, sent as one map, here lv=3
        // and coin=10.
        StatManager.onEvent("level_up", "[{\"eventKey\":\"lv\",\"eventValue\":\"3\"},{\"eventKey\":\"coin\",\"eventValue\":\"10\"}]");
        List<String> sent = Logs.of("TalkingDataGA");
        assertEquals(1, sent.size());
        assertTrue(sent.get(0).startsWith("onEvent level_up {"));
        // Checked piece by piece, so the test does not depend on the order in which the map prints
        // its entries.
        assertTrue(sent.get(0).contains("lv=3") && sent.get(0).contains("coin=10"));
    }

    @Test
    public void emptyOrMalformedEventIsNotSent() {
        StatManager.onEvent("", "[{\"eventKey\":\"lv\",\"eventValue\":\"3\"}]");
        StatManager.onEvent("level_up", "");
        StatManager.onEvent("level_up", "{not json");
        assertTrue(Logs.of("TalkingDataGA").isEmpty());
    }

    @Test
    public void missionsReachSdkUnlessIdEmpty() {
        StatManager.onBegin("m1");
        StatManager.onCompleted("m1");
        StatManager.onFailed("m2", "timeout");
        StatManager.onBegin("");
        StatManager.onCompleted("");
        StatManager.onFailed("", "timeout");
        assertEquals(Arrays.asList("mission onBegin m1", "mission onCompleted m1", "mission onFailed m2 cause=timeout"),
                Logs.of("TalkingDataGA"));
    }
}
