/*
 * One Runnable that holds a target and up to two arguments and, when run, performs one of many
 * unrelated callbacks chosen by the byte kind. The four-argument constructor stores both
 * arguments. The three-argument one puts the SINGLE_ARGUMENT marker in argument2, and run tests
 * for that marker before the switch, so the same kind value can mean different work in the two
 * forms. Each branch casts the target and arguments to the types that kind expects, so a task
 * built with mismatched objects throws ClassCastException when it runs. Kind 12 and every kind not
 * listed forward a WebView client event to Dart over a Flutter message channel.
 */
package unnamed;

import android.util.Size;
import android.view.SurfaceHolder;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import kotlin.jvm.functions.Function1;

import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument1;
    public final Object argument2;

    @Override
    public final void run() {
        byte kind = this.kind;
        Object second = this.argument2;
        Object first = this.argument1;
        Object target = this.target;
        // Must come before the switch: in the three-argument form, kind 10 is not the
        // format-change case below.
        if (second == SINGLE_ARGUMENT) {
            // The three-argument form: 10 sends a recording state to the state handler's event
            // sink (none while nobody listens), 16 gives a window layout to its listener entry.
            if (kind == 16) {
                ((LayoutListenerEntry) target).accept((WindowLayoutState) first);
            } else {
                // The sink is read from the holder at run time, so a sink set or cleared after the
                // task was posted is the one used.
                StreamChannel.EventSink sink = (StreamChannel.EventSink) ((MediaUtils3) target).first;
                if (sink != null) {
                    sink.success((int) ((qi4) first).a);
                }
            }
            return;
        }
        switch (kind) {
            case 0:
                TransitionPipeline pipeline = (TransitionPipeline) target;
                FailureCallback failureCallback = (FailureCallback) first;
                Exception exception = (Exception) second;
                // The pipeline is released first, so the failure callback runs only after release
                // has returned.
                pipeline.release();
                failureCallback.onFailure(exception);
                return;
            case 1:
                ServerTask serverTask = (ServerTask) target;
                String address = (String) first;
                ServerEndpoint endpoint = (ServerEndpoint) second;
                // Records the address on the shared server state, then registers the endpoint's
                // handler under its local port if it has one.
                ServerState serverState = (ServerState) serverTask.holder.value;
                ServerController controller = serverState.controller;
                serverState.address = address;
                PortHandler portHandler = endpoint.getHandler();
                if (portHandler != null) {
                    ServerRegistry registry = controller.registry;
                    int localPort = endpoint.getLocalPort();
                    registry.handlers.byPort.put(localPort, portHandler);
                    // Flags the port table as changed for refresh, which runs whether or not a
                    // handler was added.
                    controller.portsChanged = true;
                }
                controller.refresh();
                return;
            case 2:
                OutputWriter writer = (OutputWriter) target;
                byte[] bytes = (byte[]) first;
                writer.getClass();
                try {
                    writer.stream.write(bytes);
                    return;
                } catch (Exception ignored) {
                    // Write failures are swallowed: the task ends and those bytes are not written.
                    return;
                }
            case 3:
                ((MethodResult) target).error((String) first, (String) second, null);
                return;
            case 4:
                ((OutputPaths) target).write((OutputTarget) first, (Map.Entry) second);
                return;
            case 5:
                SurfaceViewHost viewHost = (SurfaceViewHost) target;
                SurfaceRequestInfo surfaceRequest = (SurfaceRequestInfo) first;
                SurfaceReleaseListener releaseListener = (SurfaceReleaseListener) second;
                SurfaceCallback surfaceCallback = viewHost.callback;
                // Any earlier pending surface request is cancelled before this one is considered.
                surfaceCallback.cancelPreviousRequest();
                // When a retry is flagged, the flag is cleared and this request is invalidated and
                // completed with null rather than served.
                if (surfaceCallback.needsRetry) {
                    surfaceCallback.needsRetry = false;
                    surfaceRequest.invalidate();
                    surfaceRequest.completer.set(null);
                    return;
                }
                surfaceCallback.request = surfaceRequest;
                surfaceCallback.releaseListener = releaseListener;
                Size size = surfaceRequest.resolution;
                surfaceCallback.targetSize = size;
                surfaceCallback.surfaceProvided = false;
                // If the surface cannot be provided yet, the holder is resized to the requested
                // resolution and the task logs that it is waiting for a new surface.
                if (!surfaceCallback.tryToComplete()) {
                    Logger3.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                    surfaceCallback.host.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                }
                return;
            case 6:
                RequestDispatcher dispatcher = (RequestDispatcher) target;
                ElementListBuilder listBuilder = (ElementListBuilder) first;
                ResultCallback resultCallback = (ResultCallback) second;
                Transport transport = dispatcher.transport;
                RegularImmutableList list = listBuilder.build();
                // Builds the element list once and sends it to the dispatcher endpoint's host and
                // path; resultCallback gets the outcome.
                transport.send(list, (String) dispatcher.endpoint.host, (String) dispatcher.endpoint.path, resultCallback);
                return;
            case 7:
                AtomicBoolean cancelled = (AtomicBoolean) target;
                SurfaceUpdater updater = (SurfaceUpdater) first;
                SurfaceUpdate update = (SurfaceUpdate) second;
                // Checks for the main thread, then sets the shared cancelled flag before the
                // update is removed from both the listener list and the pending set.
                Coroutines.check("Surface update cancellation should only occur on main thread.", ComposeHelpers.isOnMainThread());
                cancelled.set(true);
                ((ArrayList) updater.config.listeners).remove(update);
                updater.pending.remove(update);
                return;
            case 8:
                SurfaceHolderState holderState = (SurfaceHolderState) target;
                SurfaceHolder surfaceHolder = (SurfaceHolder) first;
                Pair2 holderSize = (Pair2) second;
                // Cleared whether or not the check below passes; the listener fires only if the
                // holder and size still match the ones captured, so a stale task does nothing.
                holderState.pendingRunnable = null;
                if (holderState.holder == surfaceHolder && ObjectUtils2.areEqual(holderState.size, holderSize)) {
                    holderState.listener.onReady();
                    return;
                }
                return;
            case 9:
                VideoFileRenderer.d((VideoFileRenderer) target, (VideoFrame.I420Buffer) first, (VideoFrame) second);
                return;
            case 10:
                VideoEventDispatcher renderTask = (VideoEventDispatcher) target;
                Format format = (Format) first;
                DecoderReuseEvaluation evaluation = (DecoderReuseEvaluation) second;
                PlayerComponentListener playerListener = (PlayerComponentListener) renderTask.listener;
                String deviceTag = PlayerLog.TAG;
                PlayerComponentListener.PlayerState player = playerListener.player;
                // Saves the new format on the player state, then sends a format-changed analytics
                // event carrying the reading event time and the decoder reuse evaluation.
                player.videoFormat = format;
                AnalyticsDispatcher analytics = player.analytics;
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime = analytics.readingEventTime();
                analytics.sendEvent(eventTime, 1017, new FormatChangedEvent(eventTime, format, evaluation, (byte) 0));
                return;
            case 11:
                Function1 progressAction = (Function1) target;
                Function1 resultAction = (Function1) first;
                LinkedHashMap values = (LinkedHashMap) second;
                // Reports full progress (1.0) before handing over the collected values, so the
                // result always comes after a completed progress call.
                progressAction.invoke(1.0);
                resultAction.invoke(values);
                return;
            case 12:
                WebViewClientProxy clientProxy = (WebViewClientProxy) target;
                WebView webView = (WebView) first;
                ClientCertRequest clientCertRequest = (ClientCertRequest) second;
                ClientApi clientApi = clientProxy.api;
                CallbackLambda certCallback = new CallbackLambda((byte) 4);
                // Null checks on the view and the request before anything is sent.
                webView.getClass();
                clientCertRequest.getClass();
                ApiRegistrar session = clientApi.registrar;
                session.getClass();
                InstanceManager instanceManager = (InstanceManager) session.instanceManager;
                // The proxy must be registered in the instance manager; if it is not, no message
                // is sent.
                if (!instanceManager.containsInstance(clientProxy)) {
                    new FlutterError("missing-instance-error", "Callback to `WebViewClient.onReceivedClientCertRequest` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    // Sends the list [proxy, view, request] on the onReceivedClientCertRequest
                    // channel, encoded with the registrar's codec; the reply goes to a
                    // ReplyHandler wrapping certCallback.
                    new MessageChannel((byte) 10, (BinaryMessenger) session.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedClientCertRequest", session.getCodec(), null, false).send(ArrayUtils.listOf(clientProxy, webView, clientCertRequest), new ReplyHandler(certCallback, (byte) 5));
                    return;
                }
            default:
                // Same flow as kind 12, but for requestLoading, with its own callback and
                // reply-handler kinds.
                WebViewClientProxy loadingProxy = (WebViewClientProxy) target;
                WebView loadingView = (WebView) first;
                WebResourceRequest webResourceRequest = (WebResourceRequest) second;
                ClientApi loadingApi = loadingProxy.api;
                CallbackLambda loadingCallback = new CallbackLambda((byte) 8);
                loadingView.getClass();
                webResourceRequest.getClass();
                ApiRegistrar loadingSession = loadingApi.registrar;
                loadingSession.getClass();
                InstanceManager loadingInstances = (InstanceManager) loadingSession.instanceManager;
                if (!loadingInstances.containsInstance(loadingProxy)) {
                    new FlutterError("missing-instance-error", "Callback to `WebViewClient.requestLoading` failed because native instance was not in the instance manager.", "");
                    return;
                } else {
                    new MessageChannel((byte) 10, (BinaryMessenger) loadingSession.messenger, "dev.flutter.pigeon.webview_flutter_android.WebViewClient.requestLoading", loadingSession.getCodec(), null, false).send(ArrayUtils.listOf(loadingProxy, loadingView, webResourceRequest), new ReplyHandler(loadingCallback, (byte) 6));
                    return;
                }
        }
    }

    /** Marks the three-argument form, whose kinds (10, 16) are not those of the four-argument one. */
    private static final Object SINGLE_ARGUMENT = new Object();

    /**
     * Three-argument form: argument2 gets the marker, which sends run to the layout or sink
     * branch.
     */
    public DispatchTask(Object target, Object argument1, byte kind) {
        this(target, argument1, SINGLE_ARGUMENT, kind);
    }

    /**
     * Four-argument form, served by the switch in run; argument2 must not be the marker.
     */
    public DispatchTask(Object target, Object argument1, Object argument2, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument1 = argument1;
        this.argument2 = argument2;
    }
}
