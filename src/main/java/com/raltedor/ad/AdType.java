/*
 * Constant lowercase string keys, one for each ad network platform.
 */
package com.raltedor.ad;

public class AdType {
    public static final String OPPO = "oppo";
    public static final String VIVO = "vivo";
    public static final String XIAOMI = "xiaomi";
    public static final String TT = "tt";
}
