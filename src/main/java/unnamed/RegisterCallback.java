package unnamed;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

/**
 * The end of one push registration attempt: its outcome (the device id, or the SDK's error code)
 * goes to the main thread as that attempt's result.
 */
public final class RegisterCallback implements CommonCallback {
    public final CloudPushService service;
    public final PushRegistration registration;
    public final int seq;

    public RegisterCallback(CloudPushService service, PushRegistration registration, int seq) {
        this.service = service;
        this.registration = registration;
        this.seq = seq;
    }

    @Override
    public void onSuccess(String response) {
        registration.handler.post(new DispatchTask2(registration, seq, service.getDeviceId(), null, (byte) 3));
    }

    @Override
    public void onFailed(String errorCode, String errorMessage) {
        registration.handler.post(new DispatchTask2(registration, seq, null, errorCode, (byte) 3));
    }
}
