package android.support.multidex;

import android.app.Application;

/**
 * Stand-in for the Android support library's MultiDexApplication: the framework loads every dex
 * file itself from Android 5 on, so it is a plain Application.
 */
public class MultiDexApplication extends Application {
}
