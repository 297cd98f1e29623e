/*
 * String constants naming distribution channels, each value equal to its field name.
 */
package com.raltedor.channel;

//渠道类型
public class ChannelType {
    public static final String TT = "TT";
    //小米
    public static final String XIAOMI = "XIAOMI";
    //vivo
    public static final String VIVO = "VIVO";
    //oppo
    public static final String OPPO = "OPPO";

}
