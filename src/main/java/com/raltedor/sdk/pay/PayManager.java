/*
 * Chooses a payment implementation from the PAY_TYPE metadata, loads its app_id and app_key from
 * the pay.json asset into PayId, then gets that implementation's singleton by class name and
 * initializes it with the Application. onTerminate forwards to the same instance.
 */
package com.raltedor.sdk.pay;

import android.app.Application;

import com.raltedor.pay.IPay;
import com.raltedor.pay.PayId;
import com.raltedor.pay.PayType;
import com.raltedor.util.AppUtils;
import com.raltedor.util.AssetsUtils;
import com.raltedor.util.ReflexUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class PayManager {

    /**
     * 支付方式-默认小米
     */
    public static String payType = PayType.MI;

    /**
     * 当前支付实现
     */
    public static IPay pay;

    /**
     * @param application 当前Application
     */
    public static void init(Application application) {
        // Overwrites the MI default, so the default only shows before init runs.
        payType = AppUtils.getMetaDataValue(application, "PAY_TYPE");
        String json = AssetsUtils.getJson(application.getApplicationContext(), "pay.json");
        try {
            JSONObject object = new JSONObject(json);
            // pay.json maps each pay type to an object with app_id and app_key; a missing key
            // stops the copy, but selection below still runs.
            object = object.getJSONObject(payType);
            PayId.APP_ID = object.getString("app_id");
            PayId.APP_KEY = object.getString("app_key");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        switch (payType) {
            case PayType.MI:
                pay = (IPay) ReflexUtils.getInstance("com.raltedor.pay.MiPay", "instance");
                break;
            case PayType.VIVO:
                pay = (IPay) ReflexUtils.getInstance("com.raltedor.pay.VivoPay", "instance");
                break;
        }
        if (pay == null) return;
        pay.init(application);
    }

    public static void onTerminate() {
        if (pay == null) return;
        pay.onTerminate();
    }
}
