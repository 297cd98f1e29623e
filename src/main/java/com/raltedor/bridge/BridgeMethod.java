/*
 * Sends Java-to-JavaScript callbacks by building a call to a window.native* function as source
 * text and evaluating it on the Cocos2d-x GL thread. Each ad callback writes the status as a
 * number literal and the message as an escaped, double-quoted string literal.
 */
package com.raltedor.bridge;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class BridgeMethod {

    public static void execute(final String code) {
        // Evaluation is queued for the GL thread, so execute returns before the script has run.
        Cocos2dxHelper.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(code);
            }
        });
    }

    //转义，避免文本跳出JS字符串
    private static String escape(String text) {
        // A null result is concatenated as the text null, so JavaScript receives the string
        // "null".
        if (text == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added later for quotes and line breaks
        // are not doubled again. For example, a quote becomes backslash-quote, and a newline
        // becomes backslash-n.
        return text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r");
    }

    public static void rewardCallback(int status, String errorMsg) {
        String code = "window.nativeRewardVideoCallback(" + status + ", \"" + escape(errorMsg) + "\");";
        execute(code);
    }

    public static void interstitialCallback(int status, String errorMsg) {
        String code = "window.nativeInterstitialCallback(" + status + ", \"" + escape(errorMsg) + "\");";
        execute(code);
    }

    public static void bannerCallback(int status, String errorMsg) {
        String code = "window.nativeBannerCallback(" + status + ", \"" + escape(errorMsg) + "\");";
        execute(code);
    }

    public static void onDialogCallback(String result, String payType) {
        // result is inserted unquoted and unescaped, so it must already be a valid JS expression
        // such as true or 1; only payType is escaped.
        String code = "window.nativeDialogCallback(" + result + ", \"" + escape(payType) + "\");";
        execute(code);
    }
}
