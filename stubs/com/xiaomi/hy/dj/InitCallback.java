package com.xiaomi.hy.dj;

/**
 * Stand-in for the Xiaomi pay SDK's init callback.
 */
public interface InitCallback {
    void onInitCompleted();
    void onInitFail(String error);
}
