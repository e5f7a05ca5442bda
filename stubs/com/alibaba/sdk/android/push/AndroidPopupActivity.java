package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Stand-in for the Alibaba (EMAS) push SDK's AndroidPopupActivity (the SDK can't be had here): the
 * screen that a vendor-channel notification click opens. It decodes the click from its intent and
 * hands it to the subclass. The stand-in's intent carries the click as the extras "title",
 * "summary" and "ext" (a JSON object of the routing fields); an intent with none of them is not
 * push data, and an "ext" that is not a JSON object cannot be decoded.
 */
public abstract class AndroidPopupActivity extends Activity {
    private static final String TAG = "AndroidPopupActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleClick(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleClick(intent);
    }

    private void handleClick(Intent intent) {
        if (intent == null || !(intent.hasExtra("title") || intent.hasExtra("summary") || intent.hasExtra("ext"))) {
            onNotPushData(intent);
            return;
        }
        Map<String, String> ext = new LinkedHashMap<>();
        try {
            String extJson = intent.getStringExtra("ext");
            if (extJson != null && !extJson.isEmpty()) {
                JSONObject object = new JSONObject(extJson);
                for (java.util.Iterator<String> keys = object.keys(); keys.hasNext();) {
                    String key = keys.next();
                    ext.put(key, object.optString(key));
                }
            }
        } catch (Exception e) {
            onParseFailed(intent);
            return;
        }
        try {
            onSysNoticeOpened(intent.getStringExtra("title"), intent.getStringExtra("summary"), ext);
        } catch (Exception e) {
            Log.w(TAG, "notification click handling failed", e);
            finish();
        }
    }

    /** A decoded vendor-channel click: its title, summary and routing fields. */
    protected abstract void onSysNoticeOpened(String title, String summary, Map ext) throws Exception;

    /** The intent carries no push data. */
    protected void onNotPushData(Intent intent) {
    }

    /** The intent's push data could not be decoded. */
    protected void onParseFailed(Intent intent) {
    }
}
