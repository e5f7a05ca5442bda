package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

/**
 * Stand-in for the Alibaba (EMAS) push SDK's PushServiceFactory (the SDK can't be had here). Its
 * service can't reach the push servers: a registration waits, with its callback kept in
 * SERVICE, until a caller (a test) completes it as the servers would.
 */
public final class PushServiceFactory {
    public static final StandInPushService SERVICE = new StandInPushService();

    private PushServiceFactory() {
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    /** The push service of this stand-in: keeps the pending registration and the device id. */
    public static final class StandInPushService implements CloudPushService {
        public volatile CommonCallback pendingCallback;
        public volatile String deviceId;

        @Override
        public void register(Context context, CommonCallback callback) {
            pendingCallback = callback;
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    }
}
