/*
 * String keys naming the two analytics back ends.
 */
package com.raltedor.analysis;

public class StatType {
    public static final String TALKING_DATA = "talking_data";
    public static final String UMENG = "umeng";

}
