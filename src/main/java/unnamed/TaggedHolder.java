/*
 * Plays one of many unrelated roles, chosen by the kind byte, with a single state object in value
 * that each method casts to the type its role needs. Roles include a MediaCodec input queue,
 * per-component spring specs, a pair of velocity trackers, a controller session, a render surface
 * state, a Flutter TextInput method handler, a cache of service availability results, a location
 * notice, and a file transfer checked after copying. A method works only when value holds the type
 * it casts to; on a holder of another kind the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Parcel;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.FloatSpringSpec;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedHolder implements RendererAttachable, ListenerNotifier, CodecInputQueue, PlatformMethodHandler, AnimationSpecs, RemoteInvocation, FailureCallback, TaskSuccessListener {
    /**
     * Selects the role; the constructor, accept and get branch on it.
     */
    public final byte kind;
    public Object value;

    public TaggedHolder(byte kind) {
        this.kind = kind;
        // Kind 7 leaves value null; 10 makes an LruMemoryCache, 11 an AtomicLong at 0, 19 the
        // empty SparseIntArray used by resolveSlot, and any other kind a WrappedCallback around a
        // RenderError that refers back to this holder.
        switch (kind) {
            case 7:
                return;
            case 10:
                this.value = new LruMemoryCache((byte) 1);
                return;
            case 11:
                this.value = new AtomicLong(0L);
                return;
            case 19: {
                // reads the shared instance so that its class is initialised first
                Object shared = ServicesAvailability.SHARED;
                this.value = new SparseIntArray();
                return;
            }
            default:
                this.value = new WrappedCallback(new RenderError(this));
                return;
        }
    }

    public TaggedHolder(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kind 22 keeps the availability notice that onLocationAvailability reads.
     */
    public TaggedHolder(LocationStatusSource source, LocationAvailability availability) {
        this.kind = 22;
        this.value = availability;
    }

    /**
     * Kind 12 holds the transfer that verifyTranscodedFile uses.
     */
    public TaggedHolder(FileTransfer transfer) {
        this.kind = 12;
        this.value = transfer;
    }

    /**
     * Kind 8 builds one FloatSpringSpec per component, each with the same damping ratio and
     * stiffness and with the component's value as its visibility threshold.
     */
    public TaggedHolder(float dampingRatio, float stiffness, VectorValues values) {
        this.kind = 8;
        int size = values.getSize();
        FloatSpringSpec[] specs = new FloatSpringSpec[size];
        for (int i = 0; i < size; i++) {
            specs[i] = new FloatSpringSpec(dampingRatio, stiffness, values.get(i));
        }
        this.value = specs;
    }

    /**
     * Registers a Flutter event channel whose events go to a QueuingEventSink and returns a kind
     * 13 holder of that sink. An empty instance name uses the base channel name; otherwise the
     * name is appended after the final dot, so instance abc gives a name ending in
     * videoEvents.abc.
     */
    public static TaggedHolder createEventChannel(BinaryMessenger messenger, String instanceName) {
        QueuingEventSink task = new QueuingEventSink((byte) 4);
        TaggedWrapper wrapper = new TaggedWrapper(task, (byte) 13);
        String channelName;
        if (instanceName.length() > 0) {
            channelName = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents.".concat(instanceName);
        } else {
            channelName = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";
        }

        EventSinkBridge handler = new EventSinkBridge(wrapper, (byte) 1);
        new StreamChannel(messenger, channelName, MethodCodecImpl.INSTANCE).setStreamHandler(handler);
        return new TaggedHolder(task, (byte) 13);
    }

    /**
     * Hides the view by setting its alpha to 0 and, if a renderer is attached, passes the display
     * listener to renderer.g. The renderer is then cleared, so onResume does nothing until
     * attachRenderer sets a new one.
     */
    @Override
    public void release() {
        SurfaceState state = (SurfaceState) this.value;
        state.view.setAlpha(0.0F);
        io.flutter.embedding.engine.renderer.e renderer = state.renderer;
        if (renderer != null) {
            renderer.g(state.displayListener);
        }

        state.renderer = null;
    }

    @Override
    public void shutdown() {
    }

    /**
     * Queues an encrypted sample at buffer offset 0 with the crypto info carried in info.
     */
    @Override
    public void queueSecureBuffer(int index, SampleCryptoData info, long timeUs, int flags) {
        ((MediaCodec) this.value).queueSecureInputBuffer(index, 0, info.cryptoInfo, timeUs, flags);
    }

    @Override
    public void setParameters(Bundle parameters) {
        ((MediaCodec) this.value).setParameters(parameters);
    }

    /**
     * Sends a request to a bound service over Binder; client is cast to the client class for the
     * kind, and result to the TaskCompletionSource. Kind 20 makes a one-way transact with code 1
     * and completes the task as soon as the call returns, since no reply is requested. Every other
     * kind writes the payload, a ResultBinder holding the task, and a null string, then passes the
     * parcel and 63 to transactOneway.
     */
    @Override
    public void accept(Object client, Object result) {
        try {
            TaskCompletionSource resultSource = (TaskCompletionSource) result;
            switch (this.kind) {
                case 20: {
                    ServiceProxy proxy = (PrimaryServiceProxy) ((PrimaryServiceClient) client).getService();
                    ParcelableRequest request = (ParcelableRequest) this.value;
                    Parcel parcel = Parcel.obtain();
                    // The interface token goes first, as Binder requires, so the remote side can
                    // check the descriptor before reading.
                    parcel.writeInterfaceToken(proxy.descriptor);
                    // initialises the parcel helper class
                    int unused = ParcelFlags.MARKER;
                    // A leading 0 or 1 marks whether a request follows, so a null request is sent
                    // as a lone 0.
                    if (request == null) {
                        parcel.writeInt(0);
                    } else {
                        parcel.writeInt(1);
                        request.writeToParcel(parcel, 0);
                    }
                    try {
                        proxy.remote.transact(1, parcel, null, 1);
                    } finally {
                        parcel.recycle();
                    }
                    resultSource.setResult(null);
                    return;
                }
                default: {
                    ServiceClientBase serviceClient = (SecondaryServiceClient) client;
                    ParcelablePayload payload = (ParcelablePayload) this.value;
                    ServiceProxy proxy = (SecondaryServiceProxy) serviceClient.getService();
                    ResultBinder callback = new ResultBinder(resultSource, (byte) 0);
                    Parcel parcel = proxy.obtainData();
                    ParcelWriter.writeParcelable(parcel, payload);
                    parcel.writeStrongBinder(callback);
                    parcel.writeString(null);
                    proxy.transactOneway(parcel, 63);
                    return;
                }
            }
        } catch (Throwable e) {
            // Checked exceptions such as RemoteException are rethrown unchanged without being
            // declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * The interface takes flags before the time, while MediaCodec takes them last, so the
     * arguments are reordered and the offset is fixed at 0.
     */
    @Override
    public void queueInput(int index, int size, int flags, long timeUs) {
        ((MediaCodec) this.value).queueInputBuffer(index, 0, size, timeUs, flags);
    }

    @Override
    public void waitUntilQueueingComplete() {
    }

    /**
     * Returns an x and y velocity packed into one long, each capped by the matching component of
     * maximumVelocity. The delegate tracker serves x and the entries tracker serves y. A zero,
     * negative or NaN component fails the check, which calls throwIllegalArgument with the packed
     * value's text.
     */
    public long computeMaxVelocity(long maximumVelocity) {
        LruMemoryCache trackers = (LruMemoryCache) this.value;
        if (!(VelocityPacking.getX(maximumVelocity) > 0.0F) || !(VelocityPacking.getY(maximumVelocity) > 0.0F)) {
            ErrorHelpers.throwIllegalArgument("maximumVelocity should be a positive value. You specified=".concat(VelocityPacking.asString(maximumVelocity)));
        }
        return CommonUtils.packFloats(
                ((VelocityTracker1D) trackers.delegate).calculateVelocity(VelocityPacking.getX(maximumVelocity)),
                ((VelocityTracker1D) trackers.entries).calculateVelocity(VelocityPacking.getY(maximumVelocity)));
    }

    /**
     * Must run on the session's thread. Dispatches a kind 21 callback for entry with -1, reports
     * completion to the remote endpoint only while connected, and clears pending in either case.
     */
    public void scheduleAction(MediaEntry entry) {
        ControllerSession session = (ControllerSession) this.value;
        session.checkThread();
        session.listeners.dispatch(-1, new TaggedCallback(this, entry, (byte) 21));
        if (session.isConnected()) {
            RemoteEndpoint remote = session.remote;
            // getClass works as a null check, so a null remote throws NullPointerException here
            // and not inside onCompleted.
            remote.getClass();
            remote.onCompleted(entry);
        }

        session.pending = null;
    }

    @Override
    public void start() {
    }

    @Override
    public void flush() {
    }

    @Override
    public void onError(Throwable error) {
    }

    /**
     * Kind 8 returns the spring for component index, so index must be below the vector size; other
     * kinds ignore index and return value as one shared spec.
     */
    @Override
    public FloatAnimationSpec get(int index) {
        switch (this.kind) {
            case 8:
                return ((FloatSpringSpec[]) this.value)[index];
            default:
                return (FloatAnimationSpec) this.value;
        }
    }

    /**
     * Reports a failed entry: a kind 6 callback carrying the error is dispatched, and if the
     * session is connected the remote receives onFailed, after connect when no remote exists yet.
     * The slot stays -1 unless queryState returns 2, in which case it is the progress queryState
     * wrote into the Size2.
     */
    public void submitRequest(MediaEntry entry, RendererException error) {
        ControllerSession session = (ControllerSession) this.value;
        session.checkThread();
        ListenerDispatcher listeners = session.listeners;
        TaggedRequestCallback callback = new TaggedRequestCallback(this, entry, error, (byte) 6);
        int slot = -1;
        listeners.dispatch(-1, callback);
        if (session.isConnected()) {
            Size2 size = new Size2();
            if (session.queryState(size) == 2) {
                slot = size.progress;
            }

            if (session.remote == null) {
                session.connect();
            }

            RemoteEndpoint remote = session.remote;
            remote.getClass();
            remote.onFailed(slot, error, entry);
        }

        session.pending = null;
    }

    /**
     * The display listener is first passed to the previous renderer's g, the same step release
     * takes, before the new renderer replaces it.
     */
    @Override
    public void attachRenderer(io.flutter.embedding.engine.renderer.e renderer) {
        SurfaceState state = (SurfaceState) this.value;
        io.flutter.embedding.engine.renderer.e previous = state.renderer;
        if (previous != null) {
            previous.g(state.displayListener);
        }

        state.renderer = renderer;
    }

    /**
     * Passes the display listener to the attached renderer's a; does nothing after release or
     * before any renderer is attached.
     */
    @Override
    public void onResume() {
        SurfaceState state = (SurfaceState) this.value;
        io.flutter.embedding.engine.renderer.e renderer = state.renderer;
        if (renderer != null) {
            renderer.a(state.displayListener);
        }
    }

    @Override
    public void onSuccess(Object result) {
        PendingTask task = (PendingTask) this.value;
        task.run();
    }

    /**
     * With a timer, cancels the scheduled future without interrupting a running task and schedules
     * the target again after delayMs, so each call restarts the countdown. Without one, checkState
     * requires the session time to be unset.
     */
    public void rescheduleTimer() {
        ControllerSession session = (ControllerSession) this.value;
        RescheduleTimer timer = session.timeoutTimer;
        if (timer != null) {
            Future future = (ScheduledFuture) timer.future;
            future.getClass();
            future.cancel(false);
            ScheduledExecutorService executor = (ScheduledExecutorService) timer.executor;
            EventConsumer target = (EventConsumer) timer.target;
            timer.future = executor.schedule(new TaggedRunnable(target, (byte) 3), timer.delayMs, TimeUnit.MILLISECONDS);
        } else {
            boolean unset = false;
            // -9223372036854775807L marks a time that was never set
            if (session.timeUs == -9223372036854775807L) {
                unset = true;
            }

            ColorUtil.checkState(unset);
        }
    }

    /**
     * Under the holder's monitor, reports error code 3 when location is unavailable and the
     * holder's settings are not satisfied; nothing is reported when no reporter is set.
     */
    @Override
    public void onLocationAvailability(Object listener) {
        LocationCallbackHolder holder = (LocationCallbackHolder) listener;
        LocationAvailability availability = (LocationAvailability) this.value;
        synchronized (holder) {
            if (!availability.isLocationAvailable() && !StateChecks.isSatisfied(holder.settings)) {
                LocationErrorCallback errorReporter = holder.owner.errorReporter;
                if (errorReporter != null) {
                    errorReporter.onError(3);
                }
            }
        }
    }

    /**
     * Copies input to output through FileTransfer, then opens input with MediaExtractor to check
     * the tracks against the export settings, and returns the value transfer reported. Every
     * Exception ends as a RecordingException: copy failures keep a no-space, permission or
     * output-write reason, and anything else is OUTPUT_INVALID.
     */
    public long verifyTranscodedFile(File input, File output, long durationUs, VideoEditDocument document, ExportSettings settings) {
        try {
            ErrorType invalid = ErrorType.OUTPUT_INVALID;
            long written;
            try {
                ((FileTransfer) this.value).getClass();
                written = FileTransfer.transfer(input, output, durationUs);
            } catch (Exception e) {
                ErrorType reason = CommonUtils.classifyError(e);
                ErrorType[] passedThrough = new ErrorType[3];
                passedThrough[0] = ErrorType.NO_SPACE;
                passedThrough[1] = ErrorType.PERMISSION;
                passedThrough[2] = ErrorType.OUTPUT_WRITE;
                // For example, a copy that fails for lack of space is rethrown as NO_SPACE, and
                // one classified under any other reason as OUTPUT_INVALID.
                ErrorType thrown = SetsKt.setOf(passedThrough).contains(reason) ? reason : invalid;
                throw new RecordingException(thrown, e);
            }
            MediaExtractor extractor = new MediaExtractor();
            try {
                extractor.setDataSource(input.getAbsolutePath());
                int trackCount = extractor.getTrackCount();
                MediaFormat videoFormat = null;
                MediaFormat audioFormat = null;
                // When several tracks share a kind, the last video and the last audio track are
                // the ones checked.
                for (int i = 0; i < trackCount; i++) {
                    MediaFormat trackFormat = extractor.getTrackFormat(i);
                    String mime = trackFormat.getString("mime");
                    if (mime != null && StringsKt.startsWith(mime, "video/", false)) {
                        videoFormat = trackFormat;
                    } else {
                        String otherMime = trackFormat.getString("mime");
                        if (otherMime != null && StringsKt.startsWith(otherMime, "audio/", false)) {
                            audioFormat = trackFormat;
                        }
                    }
                }
                if (videoFormat == null) {
                    throw new RecordingException(invalid, null);
                }
                if (!Preconditions2.areEqual(videoFormat.getString("mime"), settings.videoCodec.mimeType)) {
                    throw new RecordingException(invalid, null);
                }
                int width = videoFormat.containsKey("width") ? videoFormat.getInteger("width") : 0;
                int height = videoFormat.containsKey("height") ? videoFormat.getInteger("height") : 0;
                int rotation = videoFormat.containsKey("rotation-degrees") ? videoFormat.getInteger("rotation-degrees") : 0;
                // A rotation of 90 or 270 swaps the stored sides, so a 1920x1080 track with
                // rotation 90 is checked as 1080x1920.
                int frameWidth = rotation % 180 != 0 ? height : width;
                int frameHeight = rotation % 180 == 0 ? height : width;
                FrameSize expected = OutputSizes.expectedSize(document, settings);
                // Without an expected size, only the shorter side must equal the resolution's
                // short side, so 1080x1920 passes for 1080; with one, width and height must both
                // match.
                if (expected == null
                        ? Math.min(frameWidth, frameHeight) != settings.resolution.shortSide
                        : frameWidth != expected.width || frameHeight != expected.height) {
                    String message = "Output frame " + frameWidth + "x" + frameHeight + ", rotation=" + rotation + ", expected=" + expected;
                    throw new RecordingException(invalid, new IllegalStateException(message));
                }
                // One frame per second over the target passes: at 30 fps, 31 passes and 32 fails;
                // a missing key reads as 0 and passes.
                if ((videoFormat.containsKey("frame-rate") ? videoFormat.getInteger("frame-rate") : 0) > settings.frameRate.fps + 1) {
                    throw new RecordingException(invalid, null);
                }
                Iterable clips = (Iterable) document.clips;
                boolean clipHasAudio = false;
                // Audio is expected when any clip has audio with its original audio enabled, or
                // when the document has separate audio tracks.
                if (!(clips instanceof Collection) || !((Collection) clips).isEmpty()) {
                    Iterator iterator = clips.iterator();
                    while (iterator.hasNext()) {
                        ClipItem clip = (ClipItem) iterator.next();
                        if (clip.hasAudio && clip.originalAudioEnabled) {
                            clipHasAudio = true;
                            break;
                        }
                    }
                }
                int expectsAudio;
                if (clipHasAudio) {
                    expectsAudio = 1;
                } else if (((Collection) document.audioTracks).isEmpty()) {
                    expectsAudio = 0;
                } else {
                    expectsAudio = 1;
                }
                // Audio must be present exactly when expected, so an extra track fails as well as
                // a missing one.
                if (expectsAudio != (audioFormat != null ? 1 : 0)) {
                    throw new RecordingException(invalid, null);
                }
                // With AAC selected, the audio track must have the AAC MIME type.
                if (settings.audioCodec == AudioCodec.AAC && audioFormat != null
                        && !Preconditions2.areEqual(audioFormat.getString("mime"), "audio/mp4a-latm")) {
                    throw new RecordingException(invalid, null);
                }
            } catch (RecordingException e) {
                // Failed checks pass through as they are, so the broader catch below does not wrap
                // them again.
                throw e;
            } catch (Exception e) {
                throw new RecordingException(invalid, e);
            } finally {
                extractor.release();
            }
            return written;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the availability result for the client's minimum APK version, cached per version in
     * the SparseIntArray. On a miss, if any cached version above the minimum holds 0 the result is
     * 0; otherwise ServicesAvailability computes it. The result is then stored under the minimum
     * version.
     */
    public int resolveSlot(Context context, VersionedClient client) {
        NullChecks.checkNotNull(context);
        NullChecks.checkNotNull(client);
        int minVersion = client.getMinApkVersion();
        SparseIntArray cache = (SparseIntArray) this.value;
        int cached;
        synchronized (cache) {
            // -1 is the not-cached marker.
            cached = cache.get(minVersion, -1);
        }
        if (cached != -1) {
            return cached;
        }
        SparseIntArray slots = (SparseIntArray) this.value;
        synchronized (slots) {
            int result = 0;
            int index = 0;
            while (true) {
                if (index >= slots.size()) {
                    result = -1;
                    break;
                }
                int key = slots.keyAt(index);
                // For example, with 0 cached for version 20 and a minimum of 15, the loop stops
                // and 0 is stored for 15 without a service call.
                if (key > minVersion && slots.get(key) == 0) {
                    break;
                }
                index++;
            }
            if (result == -1) {
                result = ServicesAvailability.INSTANCE.checkAvailability(context, minVersion);
            }
            slots.put(minVersion, result);
            return result;
        }
    }

    /**
     * Routes Flutter TextInput calls to the channel's handler and its plugin. Each call is
     * answered with success, with an error carrying the JSONException message, or with
     * notImplemented for an unknown method. With no handler, nothing is answered at all, and
     * arguments of the wrong type throw an uncaught ClassCastException.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        TextInputChannel task = (TextInputChannel) this.value;
        TextInputHandler handler = (TextInputHandler) task.handler;
        if (handler != null) {
            String method = call.method;
            Object arguments = call.arguments;
            int i = 0;
            switch (method) {
                case "TextInput.setPlatformViewClient":
                    try {
                        JSONObject object = (JSONObject) arguments;
                        int platformViewId = object.getInt("platformViewId");
                        boolean usesVirtualDisplay = object.optBoolean("usesVirtualDisplay", false);
                        io.flutter.plugin.editing.b plugin = (io.flutter.plugin.editing.b) ((TextInputHandler) task.handler).plugin;
                        View view = plugin.a;
                        // With a virtual display, the view takes focus, input restarts on it, and
                        // the pair records 3 with the view id; otherwise it records 4 with the id.
                        if (usesVirtualDisplay) {
                            view.requestFocus();
                            plugin.e = new TaggedPair((byte) 8, 3, platformViewId);
                            plugin.b.restartInput(view);
                            plugin.i = false;
                        } else {
                            plugin.e = new TaggedPair((byte) 8, 4, platformViewId);
                            plugin.j = null;
                        }
                        ((MethodResult) result).success(null);
                        return;
                    } catch (JSONException e) {
                        String message = e.getMessage();
                        ((MethodResult) result).error("error", message, null);
                        break;
                    }
                case "TextInput.setEditingState":
                    try {
                        handler.setEditingState(EditingState.fromJson((JSONObject) arguments));
                        ((MethodResult) result).success(null);
                        return;
                    } catch (JSONException e) {
                        String message = e.getMessage();
                        ((MethodResult) result).error("error", message, null);
                        break;
                    }
                case "TextInput.setClient":
                    try {
                        // InputConfiguration.fromJson may throw NoSuchFieldException without declaring it
                        if (false) {
                            throw (NoSuchFieldException) null;
                        }
                        // Arguments are an array of the client id followed by its configuration
                        // object.
                        JSONArray array = (JSONArray) arguments;
                        int clientId = array.getInt(0);
                        JSONObject jsonObject = array.getJSONObject(1);
                        ((TextInputHandler) task.handler).setClient(clientId, InputConfiguration.fromJson(jsonObject));
                        ((MethodResult) result).success(null);
                        return;
                    } catch (JSONException | NoSuchFieldException e) {
                        String message = e.getMessage();
                        ((MethodResult) result).error("error", message, null);
                        break;
                    }
                case "TextInput.hide": {
                    io.flutter.plugin.editing.b plugin = (io.flutter.plugin.editing.b) handler.plugin;
                    // Keyboard hiding is skipped when the first value is 4, which is set for a
                    // platform view without a virtual display.
                    if (plugin.e.first == 4) {
                        plugin.f();
                    } else {
                        View view = plugin.a;
                        plugin.f();
                        plugin.b.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    }
                    ((MethodResult) result).success(null);
                    return;
                }
                case "TextInput.show": {
                    io.flutter.plugin.editing.b plugin = (io.flutter.plugin.editing.b) handler.plugin;
                    InputMethodManager inputMethodManager = plugin.b;
                    View view = plugin.a;
                    InputConfiguration configuration = plugin.f;
                    // A configuration whose input type is 11 hides the keyboard instead of showing
                    // it.
                    if (configuration != null && configuration.inputType.type == 11) {
                        plugin.f();
                        inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                    } else {
                        view.requestFocus();
                        inputMethodManager.showSoftInput(view, 0);
                    }
                    ((MethodResult) result).success(null);
                    return;
                }
                case "TextInput.sendAppPrivateCommand":
                    try {
                        JSONObject object = (JSONObject) arguments;
                        String action = object.getString("action");
                        String data = object.getString("data");
                        Bundle bundle;
                        if (data != null && !data.isEmpty()) {
                            bundle = new Bundle();
                            bundle.putString("data", data);
                        } else {
                            bundle = null;
                        }
                        io.flutter.plugin.editing.b plugin = (io.flutter.plugin.editing.b) ((TextInputHandler) task.handler).plugin;
                        plugin.b.sendAppPrivateCommand(plugin.a, action, bundle);
                        ((MethodResult) result).success(null);
                        return;
                    } catch (JSONException e) {
                        String message = e.getMessage();
                        ((MethodResult) result).error("error", message, null);
                        break;
                    }
                case "TextInput.setEditableSizeAndTransform":
                    try {
                        JSONObject object = (JSONObject) arguments;
                        double width = object.getDouble("width");
                        double height = object.getDouble("height");
                        JSONArray jsonArray = object.getJSONArray("transform");
                        // The transform must hold at least 16 numbers; a shorter array throws
                        // JSONException and is answered as an error.
                        double[] transform = new double[16];
                        for (; i < 16; i++) {
                            transform[i] = jsonArray.getDouble(i);
                        }
                        ((TextInputHandler) task.handler).setEditableSizeAndTransform(width, height, transform);
                        ((MethodResult) result).success(null);
                        return;
                    } catch (JSONException e) {
                        String message = e.getMessage();
                        ((MethodResult) result).error("error", message, null);
                        break;
                    }
                case "TextInput.finishAutofillContext":
                    handler.finishAutofillContext((Boolean) arguments);
                    ((MethodResult) result).success(null);
                    return;
                case "TextInput.clearClient": {
                    io.flutter.plugin.editing.b plugin = (io.flutter.plugin.editing.b) handler.plugin;
                    View view = plugin.a;
                    // Clearing runs only when the first value is not 3, the value set for a
                    // virtual-display platform view; the call succeeds either way, and the pair
                    // resets to 1 and 0.
                    if (plugin.e.first != 3) {
                        plugin.h.e(plugin);
                        plugin.f();
                        plugin.f = null;
                        plugin.g(null);
                        plugin.e = new TaggedPair((byte) 8, 1, 0);
                        plugin.m = null;
                        // reads the field so that its class is initialised first
                        Field unusedField = ViewReflection.cachedField;
                        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
                        // Input restarts only when root insets are known and insets of type 8 are
                        // not visible.
                        if (insets != null && !insets.isVisible(8)) {
                            plugin.b.restartInput(view);
                        }
                    }
                    ((MethodResult) result).success(null);
                    return;
                }
                case "TextInput.requestAutofill":
                    ((io.flutter.plugin.editing.b) handler.plugin).e();
                    ((MethodResult) result).success(null);
                    return;
                default:
                    ((MethodResult) result).notImplemented();
                    return;
            }
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown as it is; the method never
        // returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
