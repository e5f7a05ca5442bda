/*
 * Packs one deferred action into a Runnable: a kind byte picks the action and four untyped
 * operands carry its inputs, which run() casts according to that kind. The actions include
 * forwarding result, event and camera-capture callbacks, binding a camera provider once its future
 * resolves, and cancelling media jobs. Others probe a media duration, settle video-editor requests
 * and run one SMB operation so that it posts exactly one reply. The remaining ones release a
 * preview surface and relay WebView client events over message channels. Several actions hand
 * their outcome to a Handler as a further task rather than answering directly, so callers pick the
 * thread by picking the executor and the Handler.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.cloudwebrtc.webrtc.utils.AnyThreadResult;
import com.cloudwebrtc.webrtc.utils.AnyThreadSink;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** Runs one of several deferred actions; {@code kind} selects which one and how the four operands are read. */
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case falls to the default branch,
     * which handles HTTP errors.
     */
    public final byte kind;
    /**
     * Usually the object the action is performed on or through; its real type is fixed only by
     * kind and is cast without a check.
     */
    public final Object target;
    /**
     * First operand; for kind 11 it holds the operation id rather than the second argument as in
     * the generic constructor.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Dedicated constructor for kind 11; note the field mapping differs from the generic one: the
     * plugin goes into target and the id into first.
     */
    public TaskDispatcher(String operationId, VideoEditorPlugin plugin, MethodResult result, MethodCall call) {
        this.kind = 11;
        this.first = operationId;
        this.target = plugin;
        this.second = result;
        this.third = call;
    }

    /**
     * Generic constructor: the caller must pair flag with operands of exactly the types that
     * branch casts to, or run() throws ClassCastException.
     */
    public TaskDispatcher(Object a, Object b, Object c, Object d, byte flag) {
        this.kind = flag;
        this.target = a;
        this.first = b;
        this.second = c;
        this.third = d;
    }

    @Override
    public final void run() {
        // Each case casts its operands and returns, so no case falls through into the next.
        switch (this.kind) {
            case 0: {
                AnyThreadResult.a((AnyThreadResult) this.target, (String) this.first, (String) this.second, this.third);
                return;
            }
            case 1: {
                AnyThreadSink.b((AnyThreadSink) this.target, (String) this.first, (String) this.second, this.third);
                return;
            }
            case 2: {
                // Forwards a completed capture to the wrapped callback with session, request and
                // result in the same order.
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) this.target;
                wrapper.callback.onCaptureCompleted((CameraCaptureSession) this.first, (CaptureRequest) this.second, (TotalCaptureResult) this.third);
                return;
            }
            case 3: {
                CaptureCallbackWrapper wrapper = (CaptureCallbackWrapper) this.target;
                wrapper.callback.onCaptureFailed((CameraCaptureSession) this.first, (CaptureRequest) this.second, (CaptureFailure) this.third);
                return;
            }
            case 4: {
                ListenableFuture future = (ListenableFuture) this.target;
                CameraController controller = (CameraController) this.first;
                ActionHandler onSuccess = (ActionHandler) this.second;
                ActionHandler onFailure = (ActionHandler) this.third;
                try {
                    // get() blocks until the provider future settles; a failed future, a failure
                    // in bindCamera, or a throw from onSuccess itself all land in the catch and go
                    // to onFailure.
                    ProcessCameraProvider provider = (ProcessCameraProvider) future.get();
                    controller.cameraProvider = provider;
                    controller.bindCamera(controller.cameraSelector, true);
                    // getClass() serves as a null check: a null provider throws here and is
                    // reported through onFailure instead of reaching onSuccess.
                    provider.getClass();
                    onSuccess.handle(provider);
                    return;
                } catch (Throwable error) {
                    onFailure.handle(error);
                    return;
                }
            }
            case 5: {
                AtomicReference jobRef = (AtomicReference) this.target;
                ActionHandler onCancel = (ActionHandler) this.first;
                AudioExtractConfig config = (AudioExtractConfig) this.second;
                File outputFile = (File) this.third;
                // The reference may still be empty if cancellation arrives before a job was
                // stored; then only the output file is removed.
                MediaJob job = (MediaJob) jobRef.get();
                if (job != null) {
                    job.cancel();
                }
                AudioMediaLoader.deleteOutputFile(config, outputFile);
                // Cancellation is always reported to the caller as an InterruptedException,
                // whether or not a job existed.
                onCancel.handle(new InterruptedException("Extraction cancelled by user"));
                return;
            }
            case 6: {
                EventForwarder sink = (EventForwarder) this.target;
                sink.eventSink.error((String) this.first, (String) this.second, this.third);
                return;
            }
            case 7: {
                ((ImageCapture) this.target).takePicture(this.first, (Executor) this.second, (ProjectConfig) this.third);
                return;
            }
            case 8: {
                MediaJob job = (MediaJob) this.target;
                File outputFile = (File) this.first;
                AtomicReference error = (AtomicReference) this.second;
                CountDownLatch latch = (CountDownLatch) this.third;
                // Cancels the merge, removes its partial output, records the cancellation and then
                // releases any thread waiting on the latch.
                job.cancel();
                outputFile.delete();
                InterruptedException cancelled = new InterruptedException("Merge cancelled");
                // compareAndSet only fails when an error is already set, so this loop ends after
                // at most one failed attempt and never overwrites an earlier error.
                while (!error.compareAndSet(null, cancelled) && error.get() == null) {
                    // retry until the cancellation is stored or another error is already recorded
                }
                // The countDown comes last so a waiter that wakes up already sees the stored
                // error.
                latch.countDown();
                return;
            }
            case 9: {
                MediaProbe provider = (MediaProbe) this.target;
                MediaRequest request = (MediaRequest) this.first;
                Handler mainHandler = (Handler) this.second;
                DurationCallback callback = (DurationCallback) this.third;
                String path = request.path;
                provider.getClass();
                MediaExtractor extractor = new MediaExtractor();
                // Stays 0 when no suitable track is found, the format lacks "durationUs", or
                // opening the source throws, so the callback always receives a value.
                long duration = 0L;
                try {
                    MathUtil.setDataSource(extractor, (Context) provider.context, path);
                    int trackIndex = MediaProbe.selectTrack(extractor);
                    if (trackIndex >= 0) {
                        MediaFormat format = extractor.getTrackFormat(trackIndex);
                        format.getClass();
                        // The value is in microseconds as stored by MediaExtractor; e.g. a 2.5 s
                        // clip gives 2500000.
                        if (format.containsKey("durationUs")) {
                            duration = format.getLong("durationUs");
                        }
                    }
                } catch (Exception error) {
                } finally {
                    // The extractor is released on every path, including after a failed
                    // setDataSource.
                    extractor.release();
                }
                // The reply is posted through the given Handler, so the callback runs on that
                // Handler's thread rather than on this one.
                mainHandler.post(new DurationReplyTask(callback, provider, request, duration));
                return;
            }
            case 10: {
                EventForwarder sink = (EventForwarder) this.target;
                sink.eventSink.error((String) this.first, (String) this.second, this.third);
                return;
            }
            case 11: {
                String operationId = (String) this.first;
                VideoEditorPlugin plugin = (VideoEditorPlugin) this.target;
                MethodResult result = (MethodResult) this.second;
                MethodCall call = (MethodCall) this.third;
                // Counts outstanding dispatches per operation id: a stored 3 becomes 2 and is
                // kept, a stored 1 becomes 0 and the entry is removed.
                HashMap registry = plugin.operationCounts;
                if (operationId != null) {
                    int count = ((Number) MapUtils.lookup(operationId, registry)).intValue() - 1;
                    if (count > 0) {
                        registry.put(operationId, count);
                    } else {
                        registry.remove(operationId);
                    }
                }
                // After disposal the call is not handled; a TrackedResult is cleaned up instead
                // and any other result type is left unanswered.
                if (plugin.disposed) {
                    if (!(result instanceof TrackedResult)) {
                        result = null;
                    }
                    TrackedResult tracked = (TrackedResult) result;
                    if (tracked != null) {
                        tracked.cleanUp();
                    }
                    return;
                }
                // Normal path: hands the call and its result to the plugin once the bookkeeping
                // above is done.
                plugin.handleCall(call, result);
                return;
            }
            case 12: {
                VideoEditorPlugin plugin = (VideoEditorPlugin) this.target;
                Handler mainHandler = plugin.mainHandler;
                String sourcePath = (String) this.first;
                String outputPath = (String) this.second;
                MethodResult result = (MethodResult) this.third;
                Exception failure;
                // Only Exceptions reach the failure reply below; an Error thrown by the copy
                // leaves run() without any reply being posted.
                try {
                    Context context = plugin.appContext;
                    // A missing context is routed into the catch below, so the caller gets a
                    // failure reply rather than a crash.
                    if (context == null) {
                        ObjectUtils2.fail("appContext");
                        throw null;
                    }
                    InputStream source = MathUtil.openStream(context, sourcePath);
                    File output;
                    try {
                        output = MathUtil.copyToFile(context, sourcePath, source, outputPath);
                    } catch (Throwable copyError) {
                        // close the source, keeping the copy failure as the primary error
                        Closer.closeSuppressed(source, copyError);
                        throw copyError;
                    }
                    // The source is closed only on the success path here; on failure
                    // closeSuppressed above has already closed it.
                    source.close();
                    // Both outcomes are posted through the plugin's main handler, so the result is
                    // answered on that handler's thread.
                    FileReplyTask success = new FileReplyTask(result, output, (byte) 1);
                    mainHandler.post(success);
                    return;
                } catch (Exception error) {
                    failure = error;
                }
                ErrorReplyTask failureTask = new ErrorReplyTask(result, failure, (byte) 3);
                mainHandler.post(failureTask);
                return;
            }
            case 13: {
                VideoEditorPlugin plugin = (VideoEditorPlugin) this.target;
                String requestId = (String) this.first;
                ThumbnailRequest request = (ThumbnailRequest) this.second;
                Exception error = (Exception) this.third;
                // The request is removed before reporting, so later events for this id find no
                // entry.
                plugin.thumbnailRequests.remove(requestId);
                // A request flagged cancelled is reported as "CANCELED" even though it arrived
                // with an exception; any other failure gets "THUMBNAIL_ERROR".
                String errorCode = request.cancelled ? "CANCELED" : "THUMBNAIL_ERROR";
                StreamChannel.EventSink imageStream = plugin.thumbnailSink;
                // With no listener attached the error is dropped; the payload is only built when
                // there is a sink to receive it.
                if (imageStream != null) {
                    String message = error.getMessage();
                    // Falls back to a fixed text when the exception has no message, so the "error"
                    // entry is never null.
                    String reported = message == null ? "Thumbnail stream failed" : message;
                    Map payload = MapUtils.mapOf(new Pair2("id", requestId), new Pair2("error", reported), new Pair2("errorCode", errorCode));
                    imageStream.success(payload);
                    return;
                }
                return;
            }
            case 14: {
                VideoEditorPlugin plugin = (VideoEditorPlugin) this.target;
                FrameRequest request = (FrameRequest) this.first;
                MethodResult result = (MethodResult) this.second;
                List bitmaps = (List) this.third;
                // Progress is pushed to 1.0 before the frames are delivered, so listeners see
                // completion first.
                plugin.sendProgress(1.0, request.progressKey);
                result.success(bitmaps);
                return;
            }
            case 15: {
                VideoEditorPlugin plugin = (VideoEditorPlugin) this.target;
                String requestId = (String) this.first;
                WaveformRequest request = (WaveformRequest) this.second;
                Throwable error = (Throwable) this.third;
                plugin.waveformRequests.remove(requestId);
                // Cancellation takes precedence over the error type; e.g. a cancelled request
                // whose error is a NoAudioException still reports "CANCELED".
                String errorCode = request.cancelled ? "CANCELED" : error instanceof NoAudioException ? "NO_AUDIO" : "WAVEFORM_ERROR";
                Pair2[] entries = new Pair2[3];
                entries[0] = new Pair2("id", requestId);
                // Unlike the thumbnail branch, a null exception message is passed through
                // unchanged as the "error" value.
                entries[1] = new Pair2("error", error.getMessage());
                entries[2] = new Pair2("errorCode", errorCode);
                Map payload = MapUtils.mapOf(entries);
                StreamChannel.EventSink sink = plugin.waveformSink;
                if (sink != null) {
                    sink.success(payload);
                    return;
                }
                return;
            }
            case 16: {
                VideoEditorPlugin plugin = (VideoEditorPlugin) this.target;
                String operationId = (String) this.first;
                ListRequest request = (ListRequest) this.second;
                List progress = (List) this.third;
                plugin.sendOperationProgress(operationId, 1.0, request.progressKey);
                // detach returns the live entry only if it is still registered for this id; a null
                // means another path already took it, and nothing is answered.
                ListRequest task = (ListRequest) plugin.listRequests.detach(request, operationId);
                if (task != null) {
                    AtomicBoolean settled = task.completed;
                    // The completed flag makes delivery one-shot, so a competing completion or
                    // cancellation cannot answer the same result twice.
                    if (settled.compareAndSet(false, true)) {
                        task.result.success(progress);
                        return;
                    }
                    return;
                }
                return;
            }
            case 17: {
                VideoEditorPlugin plugin = (VideoEditorPlugin) this.target;
                String operationId = (String) this.first;
                DataRequest request = (DataRequest) this.second;
                byte[] peaks = (byte[]) this.third;
                plugin.sendOperationProgress(operationId, 1.0, request.progressKey);
                // Same detach-then-answer pattern as the list branch, but here a result that has
                // already been answered throws IllegalStateException, which is ignored.
                DataRequest task = (DataRequest) plugin.dataRequests.detach(request, operationId);
                if (task != null) {
                    try {
                        task.result.success(peaks);
                    } catch (IllegalStateException alreadyTerminal) {
                    }
                    return;
                }
                return;
            }
            case 18: {
                VideoEditorPlugin plugin = (VideoEditorPlugin) this.target;
                String operationId = (String) this.first;
                DataRequest request = (DataRequest) this.second;
                Map info = (Map) this.third;
                plugin.sendOperationProgress(operationId, 1.0, request.progressKey);
                DataRequest task = (DataRequest) plugin.dataRequests.detach(request, operationId);
                if (task != null) {
                    try {
                        task.result.success(info);
                    } catch (IllegalStateException alreadyTerminal) {
                    }
                    return;
                }
                return;
            }
            case 19: {
                MethodResult methodResult = (MethodResult) this.target;
                // Forwards code, message and details to the method result unchanged.
                methodResult.error((String) this.first, (String) this.second, this.third);
                return;
            }
            case 20: {
                ClosableRegistry operation = (ClosableRegistry) this.target;
                SmbClient plugin = (SmbClient) this.first;
                ActionHandler task = (ActionHandler) this.second;
                MethodResult methodResult = (MethodResult) this.third;
                try {
                    // Records the running thread so a close from elsewhere can interrupt it while
                    // the task is in progress.
                    operation.thread = Thread.currentThread();
                    boolean cancelledBeforeStart = operation.closed.get();
                    // A close that happened before this thread was recorded could not interrupt
                    // it, so the thread interrupts itself to make blocking calls fail promptly.
                    if (cancelledBeforeStart) {
                        Thread current = operation.thread;
                        if (current != null) {
                            current.interrupt();
                        }
                    }
                    // A failed client initialisation makes every operation fail with that cause
                    // before the task runs.
                    Throwable startupError = plugin.initError;
                    if (startupError != null) {
                        throw new SmbInitException(startupError);
                    }
                    // Checked before and after the task, so an operation closed during its run
                    // ends in the cancel path rather than reporting success.
                    operation.throwIfClosed();
                    Object result = task.handle(operation);
                    operation.throwIfClosed();
                    // The closing flag is claimed by whichever path finishes first, so at most one
                    // reply is posted for this operation.
                    if (operation.closing.compareAndSet(false, true)) {
                        plugin.mainHandler.post(new ValueReplyTask(methodResult, result, (byte) 1));
                    }
                } catch (Throwable error) {
                    Pair2 failure;
                    // A closed operation reports "SMB_CANCELLED" whatever was actually thrown;
                    // other errors are mapped to a code and message.
                    if (operation.closed.get()) {
                        failure = new Pair2("SMB_CANCELLED", "SMB 传输已取消");
                    } else {
                        failure = SmbClient.mapError(error);
                    }
                    String code = (String) failure.first;
                    String message = (String) failure.second;
                    if (operation.closing.compareAndSet(false, true)) {
                        plugin.mainHandler.post(new DispatchTask(methodResult, code, message, (byte) 3));
                    }
                } finally {
                    operation.thread = null;
                    // The thread is cleared on every exit; an operation without a name was never
                    // registered, so only named ones are removed.
                    if (!StringUtils.isNullOrEmpty(operation.name)) {
                        plugin.activeOperations.remove(operation.name, operation);
                    }
                }
                return;
            }
            case 21: {
                TextureViewRenderer view = (TextureViewRenderer) this.target;
                Surface surfaceToRelease = (Surface) this.first;
                SurfaceRequestInfo cancellationSignal = (SurfaceRequestInfo) this.second;
                ListenableFuture future = (ListenableFuture) this.third;
                Logger3.debug("TextureViewImpl", "Safe to release surface.");
                // Tells the current listener the surface is no longer in use and drops it, so it
                // is notified only once.
                SurfaceReleaseListener previousListener = view.releaseListener;
                if (previousListener != null) {
                    previousListener.onSurfaceNotInUse();
                    view.releaseListener = null;
                }
                surfaceToRelease.release();
                // The pending fields are cleared only if they still hold this request's objects,
                // so a newer surface request that replaced them stays intact.
                if (view.pendingCompleter == cancellationSignal) {
                    view.pendingCompleter = null;
                }
                if (view.pendingFuture == future) {
                    view.pendingFuture = null;
                    return;
                }
                return;
            }
            case 22: {
                WebViewClientProxy client = (WebViewClientProxy) this.target;
                ClientApi provider = client.api;
                WebView view = (WebView) this.first;
                Message cancelMsg = (Message) this.second;
                Message sendMsg = (Message) this.third;
                // The callback is built first but is only used as the reply listener if the
                // message is actually sent.
                CallbackLambda callback = new CallbackLambda((byte) 2);
                // getClass() calls act as null checks: a null view or message throws
                // NullPointerException before anything is sent.
                view.getClass();
                cancelMsg.getClass();
                sendMsg.getClass();
                ApiRegistrar manager = provider.registrar;
                manager.getClass();
                // If the client is not registered with the instance manager, the event is dropped
                // and nothing is sent.
                if (!((InstanceManager) manager.instanceManager).containsInstance(client)) {
                    new FlutterError("missing-instance-error", "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.", "");
                    return;
                }
                BinaryMessenger binaryMessenger = (BinaryMessenger) manager.messenger;
                MessageCodec codec = manager.getCodec();
                MessageChannel channel = new MessageChannel((byte) 10, binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", codec, null, false);
                // Argument order must match what the receiving side of the channel expects:
                // client, view, then the two messages.
                List args = DelayUtils.listOf(client, view, cancelMsg, sendMsg);
                ReplyListener listener = new ReplyListener(callback, (byte) 11);
                channel.send(args, listener);
                return;
            }
            case 23: {
                WebViewClientProxy client = (WebViewClientProxy) this.target;
                ClientApi provider = client.api;
                WebView view = (WebView) this.first;
                SslErrorHandler errorHandler = (SslErrorHandler) this.second;
                SslError sslError = (SslError) this.third;
                CallbackLambda callback = new CallbackLambda((byte) 5);
                view.getClass();
                errorHandler.getClass();
                sslError.getClass();
                ApiRegistrar manager = provider.registrar;
                manager.getClass();
                // Same guard as above: an unregistered client means the SSL error event is
                // dropped.
                if (!((InstanceManager) manager.instanceManager).containsInstance(client)) {
                    new FlutterError("missing-instance-error", "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.", "");
                    return;
                }
                BinaryMessenger binaryMessenger = (BinaryMessenger) manager.messenger;
                MessageCodec codec = manager.getCodec();
                MessageChannel channel = new MessageChannel((byte) 10, binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", codec, null, false);
                // The SslErrorHandler travels with the event, so the answer to the error is left
                // to the receiving side.
                List args = DelayUtils.listOf(client, view, errorHandler, sslError);
                ReplyListener listener = new ReplyListener(callback, (byte) 12);
                channel.send(args, listener);
                return;
            }
            case 24: {
                WebViewClientProxy client = (WebViewClientProxy) this.target;
                ClientApi provider = client.api;
                WebView view = (WebView) this.first;
                WebResourceRequest request = (WebResourceRequest) this.second;
                WebResourceError error = (WebResourceError) this.third;
                CallbackLambda callback = new CallbackLambda((byte) 12);
                view.getClass();
                request.getClass();
                error.getClass();
                ApiRegistrar manager = provider.registrar;
                manager.getClass();
                // An unregistered client means the request error is not reported at all.
                if (!((InstanceManager) manager.instanceManager).containsInstance(client)) {
                    new FlutterError("missing-instance-error", "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.", "");
                    return;
                }
                BinaryMessenger binaryMessenger = (BinaryMessenger) manager.messenger;
                MessageCodec codec = manager.getCodec();
                MessageChannel channel = new MessageChannel((byte) 10, binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", codec, null, false);
                List args = DelayUtils.listOf(client, view, request, error);
                ReplyListener listener = new ReplyListener(callback, (byte) 8);
                channel.send(args, listener);
                return;
            }
            default: {
                // Reached for kind 25 and for every other kind without its own case, and relays an
                // HTTP error response.
                WebViewClientProxy client = (WebViewClientProxy) this.target;
                ClientApi provider = client.api;
                WebView view = (WebView) this.first;
                WebResourceRequest request = (WebResourceRequest) this.second;
                WebResourceResponse response = (WebResourceResponse) this.third;
                CallbackLambda callback = new CallbackLambda((byte) 3);
                view.getClass();
                request.getClass();
                response.getClass();
                ApiRegistrar manager = provider.registrar;
                manager.getClass();
                // Dropped silently when the client is unknown, as in the other WebView branches.
                if (!((InstanceManager) manager.instanceManager).containsInstance(client)) {
                    new FlutterError("missing-instance-error", "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.", "");
                    return;
                }
                BinaryMessenger binaryMessenger = (BinaryMessenger) manager.messenger;
                MessageCodec codec = manager.getCodec();
                MessageChannel channel = new MessageChannel((byte) 10, binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", codec, null, false);
                List args = DelayUtils.listOf(client, view, request, response);
                ReplyListener listener = new ReplyListener(callback, (byte) 1);
                channel.send(args, listener);
                return;
            }
        }
    }
}
