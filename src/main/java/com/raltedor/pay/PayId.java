/*
 * Payment app id and key, empty until set; MiPay.init passes both to the SDK.
 */
package com.raltedor.pay;

public class PayId {
    public static String APP_ID = "";
    public static String APP_KEY = "";

}
