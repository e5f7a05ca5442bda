package com.alibaba.sdk.android.push;

/** Stand-in for the Alibaba (EMAS) push SDK's CommonCallback: how an SDK call ends. */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
