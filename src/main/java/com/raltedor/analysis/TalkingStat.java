/*
 * Analytics back end built on the TalkingData game SDK. init starts the SDK with StatId.APP_ID and
 * the APP_CHANNEL manifest value, then registers an account keyed by the device id. The event and
 * mission methods drop calls with an empty id and pass the rest to the SDK. onEvent flattens event
 * data, which arrives as a JSON array of eventKey/eventValue pairs, into a map.
 */
package com.raltedor.analysis;

import android.content.Context;
import android.util.Log;

import com.raltedor.util.AppUtils;
import com.raltedor.util.DeviceUtils;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TalkingStat implements IStat {

    private static final String TAG = "RalteDorLog";

    @Override
    public void init(Context context) {
        String channel = AppUtils.getMetaDataValue(context, "APP_CHANNEL");
        Log.d(TAG, "talkingId:" + StatId.APP_ID);
        Log.d(TAG, "channel:" + channel);
        TalkingDataGA.init(context, StatId.APP_ID, channel);
        String deviceId = DeviceUtils.getDeviceId(context);
        // getDeviceId must not return null here, because isEmpty is called on it. An empty id
        // falls back to a fixed placeholder name, so setAccount always gets a non-empty id.
        TDGAAccount account = TDGAAccount.setAccount(deviceId.isEmpty() ? "unknow user" : deviceId);
        // The remaining account fields are fixed values, the same for every device.
        account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
        account.setLevel(1);
        account.setGameServer("国服1");
        account.setAccountName("player@mail.example");
        account.setAccountType(TDGAAccount.AccountType.QQ);
        account.setAge(18);
        account.setGender(TDGAAccount.Gender.MALE);
    }

    //统计事件
    @Override
    public void onEvent(String eventId, String jsonKeyValue) {
        // Both arguments must be non-null; an empty id or an empty data string skips the event
        // without logging.
        if (eventId.isEmpty()) {
            return;
        }
        if (jsonKeyValue.isEmpty()) {
            return;
        }
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            // Example: [{"eventKey":"level","eventValue":"3"}] becomes the map {level=3}. A
            // repeated eventKey keeps the later value, and getString throws if either field is
            // missing.
            JSONArray jsonArray = new JSONArray(jsonKeyValue);
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject jsonObject = jsonArray.getJSONObject(j);
                String key = jsonObject.getString("eventKey");
                String value = jsonObject.getString("eventValue");
                Log.d(TAG, "key:" + key + "   value:" + value);
                map.put(key, value);
            }
            TalkingDataGA.onEvent(eventId, map);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBegin(String missionId) {
        Log.d(TAG, "onCompleted   missionId:" + missionId);
        // missionId must be non-null; an empty one is logged and then ignored.
        if (missionId.isEmpty()) {
            return;
        }
        Log.d(TAG, "onBegin   missionId:" + missionId);
        TDGAMission.onBegin(missionId);
    }

    @Override
    public void onCompleted(String missionId) {
        Log.d(TAG, "onCompleted   missionId:" + missionId);
        if (missionId.isEmpty()) {
            return;
        }
        TDGAMission.onCompleted(missionId);
    }

    @Override
    public void onFailed(String missionId, String cause) {
        Log.d(TAG, "onFailed   missionId:" + missionId + "    cause:" + cause);
        // missionId and cause must both be non-null, since isEmpty is called on them; only an
        // empty missionId skips the SDK call.
        if (missionId.isEmpty()) {
            return;
        }
        if (cause.isEmpty()) {
            cause = "";
        }

        TDGAMission.onFailed(missionId, cause);
    }
}
