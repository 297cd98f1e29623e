/*
 * Contract for analytics back ends: one init with a context, then custom events and mission begin,
 * completion or failure by id.
 */
package com.raltedor.analysis;

import android.content.Context;

public interface IStat {
    public void init(Context context);
    public void onEvent(String eventId, String data);
    public void onBegin(String missionId);
    public void onCompleted(String missionId);
    public void onFailed(String missionId, String cause);


}
