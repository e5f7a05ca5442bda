/*
 * Handles a tap on a push notification that arrived through a phone vendor's channel; the push
 * SDK's popup activity calls back into it. A decoded tap with extra fields hands them to
 * PushOpenInbox as one JSON string and then brings the app forward. Data that is not a push only
 * closes this activity, and a payload that fails to decode still opens the app.
 */
package com.brareto.social.push;

import android.content.Intent;
import android.util.Log;

import com.alibaba.sdk.android.push.AndroidPopupActivity;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MapUtils;
import unnamed.PushOpenInbox;

/**
 * 厂商通道通知点击入口：有路由字段时先交给 PushOpenInbox 记录，再打开应用。
 */
public final class PushPopupActivity extends AndroidPopupActivity {
    @Override
    public final void onSysNoticeOpened(String title, String content, Map ext) throws IOException,
            NoSuchAlgorithmException, JSONException {
        Log.i("DemoPushOpen", "vendor click decoded; routing fields present=" + !(ext == null || ext.isEmpty()));
        if (ext != null && !ext.isEmpty()) {
            // The tap is recorded before finishToApp starts the launcher activity, so the inbox
            // holds the routing fields by the time the app opens.
            PushOpenInbox.INSTANCE.recordClick(this, new JSONObject(MapUtils.toMap(ext)).toString());
        }
        finishToApp();
    }

    @Override
    public final void onNotPushData(Intent intent) {
        Log.w("DemoPushOpen", "vendor data not recognized; vivo_payload_present=" + (intent != null && intent.hasExtra("vivo_payload")));
        finish();
    }

    @Override
    public final void onParseFailed(Intent intent) {
        Log.w("DemoEMAS", "Vendor notification could not be decoded");
        finishToApp();
    }

    private void finishToApp() {
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            // NEW_TASK lets this activity start the launcher activity. CLEAR_TOP with SINGLE_TOP
            // returns to a running instance instead of stacking a second one, and finish runs
            // whether or not a launch intent exists.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(launch);
        }
        finish();
    }
}
