/*
 * Lower-case string keys naming payment providers.
 */
package com.raltedor.pay;

public class PayType {
    //小米
    public static final String MI = "xiaomi";
    //vivo
    public static final String VIVO = "vivo";

}
