package com.alibaba.sdk.android.push;

import android.content.Context;

/** Stand-in for the Alibaba (EMAS) push SDK's CloudPushService: the device's push registration. */
public interface CloudPushService {
    /** Registers the device for push; the callback says how it ended. */
    void register(Context context, CommonCallback callback);

    /** The device id the push service knows this device by, once registered. */
    String getDeviceId();
}
