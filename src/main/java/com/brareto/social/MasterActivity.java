package com.brareto.social;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.ActivityHolder;
import unnamed.ApiRegistrar;
import unnamed.BaseActivity;
import unnamed.CacheEditor;
import unnamed.CallAlertHandler;
import unnamed.CaptureController;
import unnamed.ChannelHandler;
import unnamed.ClipboardChannels;
import unnamed.DartMessenger;
import unnamed.DispatchTask3;
import unnamed.EditorChannels;
import unnamed.EngineBindings;
import unnamed.HevcDetector;
import unnamed.InlineCameraPlugin;
import unnamed.LerpUtil;
import unnamed.MethodCall;
import unnamed.MethodChannel;
import unnamed.MethodResult;
import unnamed.MultiHandler;
import unnamed.NativeChannelHandler;
import unnamed.PluginContext;
import unnamed.PlatformViewRegistry;
import unnamed.PluginHandler;
import unnamed.PushInboxHandler;
import unnamed.PushOpenInbox;
import unnamed.PushRegistration;
import unnamed.QuillNativeBridge;
import unnamed.SmbClient;
import unnamed.StringUtils;
import unnamed.WebViewProxyApi;

/**
 * The launcher: hosts the Flutter UI and registers the native side of each channel on the
 * engine's messenger. Screens started for a result answer the call that started them here.
 */
public class MasterActivity extends BaseActivity {
    static final int CAMERA_REQUEST = 4107;
    static final int VIDEO_EDITOR_REQUEST = 4108;
    static final int RINGTONE_REQUEST = 4192;

    /** The engine's messenger (the Flutter stand-in); each channel handler is registered on it. */
    public final DartMessenger messenger = new DartMessenger();
    /** The camera "open" call, parked until NativeCameraActivity returns. */
    public MethodResult pendingCameraResult;
    /** The call_alerts channel, whose ringtone picker answers through this activity. */
    public CallAlertHandler callAlerts;
    /** The video editor channel's state: its parked "open" call, this activity and its scope. */
    public final EditorChannels editorChannels = new EditorChannels();
    /** The WebView plugin's registrar: the instances Dart knows by identifier. */
    public final ApiRegistrar webViews = new ApiRegistrar(messenger);
    /** The engine's native view factories (the Flutter stand-in), and the inline camera views made by its factory. */
    public final PlatformViewRegistry platformViews = new PlatformViewRegistry();
    public final InlineCameraPlugin inlineCamera = new InlineCameraPlugin();
    /** The video player's event channel (videoEvents); its value is the queue Dart's listener drains. */
    public unnamed.TaggedHolder videoEvents;
    /** The geolocator channel, whose permission request answers through this activity. */
    public com.baseflow.geolocator.MethodCallHandlerImpl geolocator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each channel handler that is in the build is registered here, as the plugin registrant would.
        // The push-open inbox is read from its preferences before Dart asks for the pending clicks.
        PushOpenInbox.INSTANCE.loadQueue(this);
        new CacheEditor(messenger);
        PushInboxHandler.registration = new ChannelHandler(new PushRegistration(this), (byte) 17);
        ClipboardChannels.setUpHandlers(ClipboardChannels.INSTANCE, messenger, new QuillNativeBridge(this));
        callAlerts = new CallAlertHandler(this, messenger);
        register("com.brareto.social/pdf_reader", new NativeChannelHandler(this, (byte) 0));
        register("com.brareto.social/native_camera", new NativeChannelHandler(this, (byte) 1));
        register("com.brareto.social/native", new NativeChannelHandler(this, (byte) 2));
        // The channel to the Dart music player, which the camera and the music picker call.
        unnamed.Resource.channel = new MethodChannel(messenger, "com.brareto.social/music");
        register("com.brareto.social/inline_camera", new MultiHandler(inlineCamera, (byte) 0));
        platformViews.registerViewFactory("com.brareto.social/inline_camera_view", (context, viewId, args) -> inlineCamera.create(this, viewId));
        register("com.brareto.social/url_launcher", new NativeChannelHandler(this, (byte) 3));
        register("com.brareto.social/app_links", new NativeChannelHandler(this, (byte) 4));
        editorChannels.context = this;
        editorChannels.scope = CoroutineScopeKt.MainScope();
        register("com.brareto.social/video_editor", new PluginHandler(editorChannels, (byte) 1));
        // The editor's audio library search asks Dart over the editor's channel.
        unnamed.SearchSource.channel = new MethodChannel(messenger, "com.brareto.social/video_editor");
        register("com.brareto.social/storage", new PluginHandler(new HevcDetector(this), (byte) 0));
        new SmbClient(new PluginContext(this, new EngineBindings(messenger)));
        LerpUtil.setUpWebViewApi(messenger, new WebViewProxyApi(webViews, this));
        unnamed.WebViewHostApis.setUp(messenger, webViews);
        unnamed.AppUtils.setUpSslCertificateDName(messenger, new unnamed.ProxyApi(webViews));
        CaptureController soundtracks = new CaptureController();
        soundtracks.activity = this;
        register("app_flutter/publish_soundtracks", new ChannelHandler(soundtracks, (byte) 16));
        geolocator = new com.baseflow.geolocator.MethodCallHandlerImpl(this);
        register(com.baseflow.geolocator.MethodCallHandlerImpl.CHANNEL, geolocator);
        new unnamed.StreamChannel(messenger, com.baseflow.geolocator.StreamHandlerImpl.CHANNEL).setStreamHandler((unnamed.StreamChannel.StreamHandler) geolocator.editorStateMachine);
        new unnamed.StreamChannel(messenger, com.baseflow.geolocator.LocationServiceHandlerImpl.CHANNEL).setStreamHandler(new com.baseflow.geolocator.LocationServiceHandlerImpl(this));
        // The engine's own channels: the mouse cursor (DartMessenger constructor) and the keyboard.
        new unnamed.TaskBridge(messenger);
        new unnamed.TaskBridge((unnamed.BinaryMessenger) messenger);
        // The video player's events; no player API (create/play/...) is in the first commit: the
        // plugin's stand-in serves it, each player with its own event channel.
        videoEvents = unnamed.TaggedHolder.createEventChannel(messenger, "");
        new unnamed.VideoPlayerPlugin(this, messenger);
    }

    private void register(String channel, unnamed.ChannelCallHandler handler) {
        new MethodChannel(messenger, channel).setMethodCallHandler(handler);
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel((kotlinx.coroutines.CoroutineScope) editorChannels.scope, null);
        super.onDestroy();
    }

    /** The activity's own native calls: installApk {path} checks the update APK off the main thread (DispatchTask3 kind 2). */
    public static void handleNativeCall(MasterActivity activity, MethodCall call, MethodResult result) {
        if (!call.method.equals("installApk")) {
            result.notImplemented();
            return;
        }
        ActivityHolder.Host host = new ActivityHolder.Host();
        host.activity = activity;
        ActivityHolder holder = new ActivityHolder(host, new Handler(Looper.getMainLooper()));
        holder.installApkPath = call.argument("path");
        new Thread(new DispatchTask3(holder, holder.installApkPath, result, (byte) 2)).start();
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
        } else if (requestCode == VIDEO_EDITOR_REQUEST) {
            MethodResult result = editorChannels.pendingResult;
            editorChannels.pendingResult = null;
            if (result != null) {
                result.success(resultCode == RESULT_OK && data != null ? editorResult(data) : null);
            }
        } else if (requestCode == RINGTONE_REQUEST && callAlerts != null) {
            MethodResult result = callAlerts.pendingResult;
            callAlerts.pendingResult = null;
            boolean picked = resultCode == RESULT_OK && data != null;
            if (picked) {
                // A null pick is the picker's silent entry.
                Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.class);
                getSharedPreferences("call_alert_device", MODE_PRIVATE).edit()
                        .putString("ringtone", uri == null ? "silent" : uri.toString()).apply();
            }
            if (result != null) {
                result.success(picked);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 5207) {
            // The inline camera views' permission request.
            for (Object view : new java.util.ArrayList<>(inlineCamera.views.values())) {
                ((unnamed.InlineCameraView) view).onPermissionsResult();
            }
        } else if (requestCode == com.baseflow.geolocator.MethodCallHandlerImpl.PERMISSION_REQUEST) {
            geolocator.onPermissionsResult(grantResults);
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

    private static Map<String, Object> editorResult(Intent data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("outputPath", data.getStringExtra("video_editor.output_path"));
        map.put("coverPath", data.getStringExtra("video_editor.cover_path"));
        map.put("durationMs", data.getLongExtra("video_editor.output_duration_ms", 0L));
        map.put("coverTimestampMs", data.getLongExtra("video_editor.cover_timestamp_ms", 0L));
        map.put("editState", data.getStringExtra("video_editor.edit_state"));
        map.put("checkpointId", data.getStringExtra("video_editor.checkpoint_id"));
        map.put("revision", data.getStringExtra("video_editor.checkpoint_revision"));
        return map;
    }
}
