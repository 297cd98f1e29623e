/*
 * Contract for a payment SDK wrapper, started with the Application and shut down on terminate.
 */
package com.raltedor.pay;

import android.app.Application;

public interface IPay {
    public void init(Application application);
    public void onTerminate();

}
