/*
 * Selects an analytics implementation from the STAT_TYPE metadata, stores its app_id from the
 * analysis.json asset in StatId, and forwards event calls to it. Only TALKING_DATA maps to a
 * class, so any other type leaves mStat unset.
 */
package com.raltedor.sdk.analysis;

import android.content.Context;

import com.raltedor.analysis.IStat;
import com.raltedor.analysis.StatId;
import com.raltedor.analysis.StatType;
import com.raltedor.util.AppUtils;
import com.raltedor.util.AssetsUtils;
import com.raltedor.util.ReflexUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class StatManager {

    private static String mStatType = StatType.TALKING_DATA;

    private static IStat mStat;

    /**
     * init stat
     * @param context used to read meta data and assets
     */
    public static void init(Context context) {
        // Overwrites the TALKING_DATA default, so the switch below always sees the metadata value.
        mStatType = AppUtils.getMetaDataValue(context, "STAT_TYPE");
        String json = AssetsUtils.getJson(context, "analysis.json");
        try {
            JSONObject object = new JSONObject(json);
            // A missing type entry or app_id throws here, but the implementation is still looked
            // up below.
            StatId.APP_ID = object.getJSONObject(mStatType).getString("app_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        switch (mStatType) {
            case StatType.TALKING_DATA:
                mStat = (IStat) ReflexUtils.getObject("com.raltedor.analysis.TalkingStat");
                break;
        }
        if (mStat == null) return;
        mStat.init(context);
    }

    /**
     * Requires a successful init, since mStat is used directly.
     */
    public static void onEvent(String eventId, String label) {
        mStat.onEvent(eventId, label);
    }

    public static void onBegin(String name) {
        mStat.onBegin(name);
    }

    public static void onCompleted(String name) {
        mStat.onCompleted(name);
    }

    public static void onFailed(String name, String reason) {
        mStat.onFailed(name, reason);
    }
}
