/*
 * Single handler type that plays a different callback role depending on its constructor and on
 * kind, with payload cast to whatever that role needs. As a view filter it matches views against a
 * class array, and as an image listener it passes the latest image to a sink. It also stores
 * window insets, forwards video frames and tags a video stream update. onMethodCall serves two
 * platform channels: kind 1 handles video editor requests, and any other kind reports free storage
 * space or starts and stops a transfer service. Each callback assumes the payload has the type its
 * role expects and fails with ClassCastException otherwise.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.StatFs;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.brareto.social.MasterActivity;
import com.brareto.social.videoeditor.VideoEditorActivity;
import com.brareto.social.warehouse.WarehouseTransferService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;
import org.webrtc.VideoSource;

public final class PluginHandler implements CompleterResolver, ChannelCallHandler, VideoSink, OnApplyWindowInsetsListener, ViewTypeFilter, ImageReadyListener {
    /**
     * Selects the onMethodCall branch: 1 is the video editor channel, and any other value,
     * including the 0 set by the first constructor, is the storage and service channel.
     */
    public final byte kind;

    /**
     * Role-specific object; every callback casts it to the one type it needs.
     */
    public final Object payload;

    /**
     * The host argument is not stored; only the holder is kept, for resolve to use.
     */
    public PluginHandler(VideoCapture host, SurfaceUpdater holder) {
        this.kind = 0;
        this.payload = holder;
    }

    public PluginHandler(Object obj, byte kind) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public boolean accepts(View view) {
        // True when the view is an instance of any class in the array, a subclass included; the
        // loop runs over the whole array even after a match, and an empty array gives false.
        Class[] classArray = (Class[]) this.payload;
        int index = 0;
        int length = classArray.length;
        boolean matched = false;
        while (index < length) {
            if (classArray[index].isInstance(view)) {
                matched = true;
            }
            ++index;
        }
        return matched;
    }

    @Override
    public void onImageAvailable(ImageSource imageSource) {
        ImageReaderHolder holder = (ImageReaderHolder) this.payload;
        try {
            // A null image is silently ignored; only an IllegalStateException raised while
            // acquiring is logged, and only when logging is enabled.
            CameraImage image = imageSource.acquireLatestImage();
            if (image != null) {
                holder.imageSink.accept(image);
                return;
            }
        }
        catch (IllegalStateException illegalStateException) {
            if (Logger3.isLoggable()) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        ViewWatcher viewWatcher = (ViewWatcher) this.payload;
        // The requested inset sides are stored as EdgeInsets and applied at once, and the insets
        // object goes back unchanged so the rest of the hierarchy sees the same values.
        Insets values = insets.getInsets(655);
        viewWatcher.safeInsets = new EdgeInsets(values.left, values.top, values.right, values.bottom);
        viewWatcher.applyInsets();
        return insets;
    }

    @Override
    public void onFrame(VideoFrame videoFrame) {
        // Passes each frame, together with the payload source, to VideoSource.b.
        VideoSource.b((VideoSource)this.payload, videoFrame);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        byte kind = this.kind;
        // Shared by both branches; it stays 0 in the editor branch, so a missing height there also
        // becomes 0.
        int count = 0;
        Object payload = this.payload;
        switch (kind) {
            case 1: {
                EditorChannels channels = (EditorChannels) payload;
                CoroutineScope scope = (CoroutineScope) channels.scope;
                String method = call.method;
                switch (method) {
                    case "recover": {
                        MethodResult methodResult = (MethodResult) result;
                        // recover and acknowledge hand the call and result to a coroutine launched
                        // on the channels' scope and return at once, leaving the reply to that
                        // task.
                        Coroutines.launch(scope, null, null, new PageStateLambda(channels, methodResult, call, null, (byte) 0), 3);
                        return;
                    }
                    case "acknowledge": {
                        MethodResult methodResult = (MethodResult) result;
                        Coroutines.launch(scope, null, null, new SuspendTask(call, methodResult, channels, null, null, (byte) 11), 3);
                        return;
                    }
                    case "open": {
                        Activity activity = (MasterActivity) channels.context;
                        // Only one editor can be open at a time: while an earlier result is still
                        // pending, the call is answered with VIDEO_EDITOR_BUSY and a message.
                        if (channels.pendingResult != null) {
                            ((MethodResult) result).error("VIDEO_EDITOR_BUSY", "\u89c6\u9891\u7f16\u8f91\u5668\u6b63\u5728\u6253\u5f00", null);
                            return;
                        }
                        String rawPath = (String) call.argument("path");
                        // A missing path counts as an empty string, so both null and
                        // whitespace-only paths end with VIDEO_EDITOR_INPUT_MISSING.
                        String path = StringUtils.trim(rawPath == null ? "" : rawPath).toString();
                        if (StringUtils.isBlank(path)) {
                            ((MethodResult) result).error("VIDEO_EDITOR_INPUT_MISSING", "\u89c6\u9891\u6587\u4ef6\u8def\u5f84\u4e3a\u7a7a", null);
                            return;
                        }
                        List rawPaths = (List) call.argument("paths");
                        // A missing paths argument is treated as an empty list; every item is
                        // trimmed and blank items are then dropped.
                        Iterable pathItems = (Iterable) (rawPaths == null ? EmptyItems.INSTANCE : rawPaths);
                        ArrayList trimmedPaths = new ArrayList<>(Collections2.sizeOrDefault(pathItems, 10));
                        for (String item : (Iterable<String>) pathItems) {
                            trimmedPaths.add(StringUtils.trim(item).toString());
                        }
                        ArrayList nonBlankPaths = new ArrayList<>();
                        int size = trimmedPaths.size();
                        int index = 0;
                        while (index < size) {
                            Object item = trimmedPaths.get(index);
                            index++;
                            if (!StringUtils.isBlank((String) item)) {
                                nonBlankPaths.add(item);
                            }
                        }
                        // Fall back to the single path when no usable paths were passed
                        List paths = (List) (nonBlankPaths.isEmpty() ? DelayUtils.listOf(path) : nonBlankPaths);
                        MethodResult methodResult = (MethodResult) result;
                        // The result is stored before the activity starts and is not answered here
                        // on success, which is what the busy check above relies on.
                        channels.pendingResult = methodResult;
                        try {
                            Intent intent = new Intent(activity, VideoEditorActivity.class);
                            String draftId = (String) call.argument("draftId");
                            // Missing string arguments are sent as empty strings and missing
                            // numbers as 0, so the editor always gets every extra.
                            intent.putExtra("video_editor.draft_id", draftId == null ? "" : draftId);
                            intent.putExtra("video_editor.path", path);
                            String name = (String) call.argument("name");
                            intent.putExtra("video_editor.name", name == null ? "" : name);
                            String mimeType = (String) call.argument("mimeType");
                            intent.putExtra("video_editor.mime_type", mimeType == null ? "" : mimeType);
                            Integer width = (Integer) call.argument("width");
                            intent.putExtra("video_editor.width", width != null ? width.intValue() : 0);
                            Integer height = (Integer) call.argument("height");
                            intent.putExtra("video_editor.height", height != null ? height.intValue() : count);
                            Number durationMs = (Number) call.argument("durationMs");
                            intent.putExtra("video_editor.duration_ms", durationMs != null ? durationMs.longValue() : 0L);
                            String initialEditState = (String) call.argument("initialEditState");
                            intent.putExtra("video_editor.initial_edit_state", initialEditState == null ? "" : initialEditState);
                            String stickerCatalog = (String) call.argument("stickerCatalog");
                            intent.putExtra("video_editor.sticker_catalog", stickerCatalog != null ? stickerCatalog : "");
                            String accountId = (String) call.argument("accountId");
                            intent.putExtra("video_editor.account_id", accountId != null ? accountId : "");
                            String sessionId = (String) call.argument("sessionId");
                            intent.putExtra("video_editor.session_id", sessionId != null ? sessionId : "");
                            Collection collection = (Collection) paths;
                            intent.putStringArrayListExtra("video_editor.paths", new ArrayList<>(collection));
                            // Started for a result with request code 4108.
                            activity.startActivityForResult(intent, 4108);
                            return;
                        }
                        catch (Exception exception) {
                            // Clearing the pending result on failure keeps later open calls from
                            // being refused as busy; the caller gets VIDEO_EDITOR_OPEN_FAILED and
                            // a message.
                            channels.pendingResult = null;
                            methodResult.error("VIDEO_EDITOR_OPEN_FAILED", "\u89c6\u9891\u7f16\u8f91\u5668\u6253\u5f00\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", null);
                            return;
                        }
                    }
                    default:
                        break;
                }
                ((MethodResult) result).notImplemented();
                return;
            }
            default: {
                // Branch for every kind other than 1: availableBytes, setActiveCount, and
                // notImplemented for any other method.
                Context context = (Context) ((HevcDetector) payload).context;
                Object arguments = call.arguments;
                String method = call.method;
                Number number = null;
                if (method.equals("availableBytes")) {
                    try {
                        String dataDir = context.getApplicationInfo().dataDir;
                        File dataRoot = new File(dataDir).getCanonicalFile();
                        String requestedPath = (String) arguments;
                        // Both paths are made canonical first, so ".." segments and links are
                        // resolved before the containment test.
                        File target = new File(requestedPath).getCanonicalFile();
                        // Only paths inside the app's data directory may be queried
                        if (!ObjectUtils2.areEqual(target, dataRoot)) {
                            String targetPath = target.getPath();
                            // Besides the data root itself, only paths under the root plus a
                            // separator pass. Example: with root /data/app, /data/app/x passes but
                            // /data/app2 fails with IllegalArgumentException.
                            if (!StringUtils2.startsWith(targetPath, dataRoot.getPath() + File.separator, false)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                        }
                        // Moves up to the nearest existing ancestor, never past the data root, so
                        // StatFs gets a real directory even for a file that does not exist yet.
                        while (!target.exists() && !target.equals(dataRoot)) {
                            target = target.getParentFile();
                            if (target == null) {
                                target = dataRoot;
                            }
                        }
                        String existingPath = target.getPath();
                        // Any exception along the way, including a non-String argument, is
                        // answered with SPACE_CHECK and a message.
                        Long available = new StatFs(existingPath).getAvailableBytes();
                        ((MethodResult) result).success(available);
                    }
                    catch (Exception exception) {
                        ((MethodResult) result).error("SPACE_CHECK", "\u65e0\u6cd5\u8bfb\u53d6\u672c\u673a\u53ef\u7528\u7a7a\u95f4", null);
                    }
                } else if (!method.equals("setActiveCount")) {
                    ((MethodResult) result).notImplemented();
                } else {
                    // A missing or non-numeric argument leaves count at 0, so the service is
                    // stopped; 2.7 becomes 2, so the service is started.
                    if (arguments instanceof Number) {
                        number = (Number) arguments;
                    }
                    if (number != null) {
                        count = number.intValue();
                    }
                    Intent intent = new Intent(context, WarehouseTransferService.class).putExtra("count", count);
                    try {
                        if (count > 0) {
                            // From API 26 the start goes through startForegroundService; older
                            // versions use a plain startService.
                            if (Build.VERSION.SDK_INT >= 26) {
                                ContextCompat.startForegroundService(context, intent);
                            } else {
                                context.startService(intent);
                            }
                        } else {
                            context.stopService(intent);
                        }
                        ((MethodResult) result).success(Boolean.TRUE);
                    }
                    catch (RuntimeException runtimeException) {
                        ((MethodResult) result).success(Boolean.FALSE);
                    }
                }
                return;
            }
        }
    }

    @Override
    public Object resolve(FutureCompleter completer) {
        SurfaceUpdater holder = (SurfaceUpdater) this.payload;
        // The completer's hash code is stored under the stream-update key, and the same hash
        // appears in the returned label, so the two can be matched.
        Integer hash = completer.hashCode();
        ((xm5) holder.config.tagBundle).a.put("androidx.camera.video.VideoCapture.streamUpdate", hash);
        // The flag is shared by the observer and the cancellation task so both act on one handled
        // state; the cancellation listener is registered before the observer is added.
        AtomicBoolean handled = new AtomicBoolean(false);
        StreamUpdateObserver observer = new StreamUpdateObserver(handled, completer, holder);
        completer.addCancellationListener(new DispatchTask(handled, holder, observer, (byte) 7), ThreadExecutor.getInstance());
        holder.config.addObserver(observer);
        // Label for the completer. Example: a hash code of 255 gives
        // androidx.camera.video.VideoCapture.streamUpdate[0xff].
        return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                Integer.valueOf(completer.hashCode()));
    }
}
