package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos2d-x JS engine: it runs no script, it logs each line of JS it is given
 * under the tag "JS", so that a run shows what the game received.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.i("JS", value);
    }
}
