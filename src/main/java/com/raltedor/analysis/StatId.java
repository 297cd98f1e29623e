/*
 * Analytics app id, empty until set; TalkingStat.init passes it to the SDK.
 */
package com.raltedor.analysis;

public class StatId {

    public static String APP_ID = "";

}
