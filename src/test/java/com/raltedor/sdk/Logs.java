package com.raltedor.sdk;

import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The messages logged under one tag so far; "JS" holds the lines the engine stand-in received.
 */
class Logs {
    static List<String> of(String tag) {
        // ShadowLog keeps entries until ShadowLog.clear(), so earlier steps' lines count too.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
