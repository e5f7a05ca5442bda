package com.brareto.social;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.BaseActivity;
import unnamed.CacheEditor;
import unnamed.ClipboardChannels;
import unnamed.DartMessenger;
import unnamed.MethodCall;
import unnamed.MethodResult;
import unnamed.PushOpenInbox;
import unnamed.QuillNativeBridge;
import unnamed.StringUtils;

/**
 * The launcher: hosts the Flutter UI and registers the native side of each channel on the
 * engine's messenger. Screens started for a result answer the call that started them here.
 */
public class MasterActivity extends BaseActivity {
    static final int CAMERA_REQUEST = 4107;

    /** The engine's messenger (the Flutter stand-in); each channel handler is registered on it. */
    public final DartMessenger messenger = new DartMessenger();
    /** The camera "open" call, parked until NativeCameraActivity returns. */
    public MethodResult pendingCameraResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each channel handler that is in the build is registered here, as the plugin registrant would.
        // The push-open inbox is read from its preferences before Dart asks for the pending clicks.
        PushOpenInbox.INSTANCE.loadQueue(this);
        new CacheEditor(messenger);
        ClipboardChannels.setUpHandlers(ClipboardChannels.INSTANCE, messenger, new QuillNativeBridge(this));
    }

    /** The activity's own native calls; none is served yet beyond the reply that says so. */
    public static void handleNativeCall(MasterActivity activity, MethodCall call, MethodResult result) {
        result.notImplemented();
    }

    /** Opens the URL in a viewer, in the given package when one is named; false when none opens it. */
    public Boolean openUrl(String url, String packageName) {
        if (StringUtils.isBlank(url)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (!StringUtils.isBlank(packageName)) {
            intent.setPackage(packageName);
        }
        try {
            startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST) {
            MethodResult result = pendingCameraResult;
            pendingCameraResult = null;
            if (result != null) {
                result.success(resultCode == RESULT_OK && data != null ? cameraResult(data) : null);
            }
        }
    }

    private static Map<String, Object> cameraResult(Intent data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("mode", data.getStringExtra("mode"));
        map.put("photoPath", data.getStringExtra("photoPath"));
        map.put("videoPath", data.getStringExtra("videoPath"));
        map.put("thumbnailPath", data.getStringExtra("thumbnailPath"));
        map.put("durationSeconds", data.getIntExtra("durationSeconds", 0));
        map.put("mimeType", data.getStringExtra("mimeType"));
        return map;
    }
}
