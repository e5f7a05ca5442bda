/*
 * Runs one of thirteen coroutine bodies chosen by the classId byte, each acting on a single target
 * object. The bodies decode a bitmap, build a font lookup map, release or close camera resources,
 * hash a file, create a text classifier, start a camera graph and set up its surfaces, or delete
 * uncommitted import files. invoke builds a fresh instance through create with the same classId
 * and target, then runs invokeSuspend with Unit. create casts the target to the type its case
 * expects, so a mismatched target fails there. Checked exceptions from any body pass out unwrapped
 * through rethrow.
 */
package unnamed;

import android.os.Trace;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

public final class CameraSuspendAction extends SuspendLambdaBase implements Function2 {
    /**
     * Selects the body that invoke, create and invokeSuspend run. create only ever produces 0 to
     * 12, and any other value behaves like 12.
     */
    public final byte classId;
    /**
     * The single object each body acts on. Its expected type depends on classId, for example a
     * path String for 0 or a File for 6.
     */
    public final Object target;

    /**
     * The two constructors differ only in parameter order and store the same fields. create uses
     * this one for cases 4 and 9.
     */
    public CameraSuspendAction(Continuation continuation, Object obj, byte b) {
        super(2, continuation);
        this.classId = b;
        this.target = obj;
    }

    public CameraSuspendAction(Object obj, Continuation continuation, byte b) {
        super(2, continuation);
        this.classId = b;
        this.target = obj;
    }

    /**
     * Cases 0, 1, 6 and 7 return whatever invokeSuspend produced: a bitmap, a map, a hash string
     * or a classifier. All other cases discard the result and return Unit. The scope argument is
     * cast but only forwarded to create, which does not use it.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.classId;
        Unit unit = Unit.INSTANCE;
        kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((CameraSuspendAction) create(continuation, coroutineScope2)).invokeSuspend(unit);
            case 1:
                return ((CameraSuspendAction) create(continuation, coroutineScope2)).invokeSuspend(unit);
            case 2:
                ((CameraSuspendAction) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CameraSuspendAction) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((CameraSuspendAction) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((CameraSuspendAction) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((CameraSuspendAction) create(continuation, coroutineScope2)).invokeSuspend(unit);
            case 7:
                return ((CameraSuspendAction) create(continuation, coroutineScope2)).invokeSuspend(unit);
            case 8:
                ((CameraSuspendAction) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((CameraSuspendAction) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
            case 10:
                ((CameraSuspendAction) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((CameraSuspendAction) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
            default:
                ((CameraSuspendAction) create(continuation, coroutineScope2)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Every case copies classId and target unchanged into a new instance bound to the given
     * continuation. The cast makes a wrong target type fail with ClassCastException here rather
     * than in invokeSuspend. The default branch always yields classId 12.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.classId;
        Object target = this.target;
        switch (b) {
            case 0:
                return new CameraSuspendAction((String) target, continuation, (byte) 0);
            case 1:
                return new CameraSuspendAction((AudioMediaLoader) target, continuation, (byte) 1);
            case 2:
                return new CameraSuspendAction((ResourceHandle) target, continuation, (byte) 2);
            case 3:
                return new CameraSuspendAction((ControllerHolder) target, continuation, (byte) 3);
            case 4:
                return new CameraSuspendAction(continuation, (CameraHolder) target, (byte) 4);
            case 5:
                return new CameraSuspendAction((ScreenFlashHolder) target, continuation, (byte) 5);
            case 6:
                return new CameraSuspendAction((File) target, continuation, (byte) 6);
            case 7:
                return new CameraSuspendAction((TextClassifierImpl) target, continuation, (byte) 7);
            case 8:
                return new CameraSuspendAction((CaptureRequestHolder) target, continuation, (byte) 8);
            case 9:
                return new CameraSuspendAction(continuation, (UseCaseCameraHolder) target, (byte) 9);
            case 10:
                return new CameraSuspendAction((MutableStateHolder) target, continuation, (byte) 10);
            case 11:
                return new CameraSuspendAction((ImportState) target, continuation, (byte) 11);
            default:
                return new CameraSuspendAction((ExecutorHolder) target, continuation, (byte) 12);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The whole body sits in one try block, so any throwable leaves through rethrow. This
        // includes checked ones from file IO or MessageDigest.
        try {
            Object unit = Unit.INSTANCE;
            byte kind = this.classId;
            switch (kind) {
                case 0: {
                    // Each case first calls throwOnFailure, so a coroutine resumed with a failure
                    // rethrows it instead of running the body.
                    ResultUtils.throwOnFailure(obj);
                    String str = (String) this.target;
                    // getClass acts as a null check: a null path throws NullPointerException
                    // before any decoding.
                    str.getClass();
                    return TypefaceLoader.decodeScaledBitmap(512, new FileSource(str));
                }
                case 1: {
                    ResultUtils.throwOnFailure(obj);
                    List keyList = OverlayFont.entries;
                    AudioMediaLoader audioMediaLoader = (AudioMediaLoader) this.target;
                    // Capacity is derived from IterableUtils.sizeOrDefault(keyList, 10) through
                    // MapUtils.capacity and never drops below 16. The LinkedHashMap keeps the
                    // order of OverlayFont.entries.
                    int capacity = MapUtils.capacity(IterableUtils.sizeOrDefault(keyList, 10));
                    Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    EntryIterator keyIterator = new EntryIterator(keyList, (byte) 0);
                    while (keyIterator.hasNext()) {
                        Object next = keyIterator.next();
                        OverlayFont key = (OverlayFont) next;
                        // Each font maps to its lookup result for the loader's context, with false
                        // as the last argument. A duplicate key would overwrite the earlier value.
                        linkedHashMap.put(next, ArraySearch.lookup(audioMediaLoader.getContext(), key, false));
                    }
                    return linkedHashMap;
                }
                case 2:
                    ResultUtils.throwOnFailure(obj);
                    ((ResourceHandle) this.target).release();
                    return unit;
                case 3:
                    ResultUtils.throwOnFailure(obj);
                    ControllerHolder controllerHolder = (ControllerHolder) this.target;
                    controllerHolder.setActive(true);
                    return unit;
                case 4: {
                    ResultUtils.throwOnFailure(obj);
                    // A null camera means there is nothing to close, and the case simply returns
                    // Unit.
                    UseCaseCamera useCaseCamera = ((CameraHolder) this.target).camera;
                    if (useCaseCamera != null) {
                        useCaseCamera.close();
                    }
                    return unit;
                }
                case 5: {
                    ResultUtils.throwOnFailure(obj);
                    FlashHandle flashHandle = ((ScreenFlashHolder) this.target).flash;
                    if (flashHandle != null) {
                        flashHandle.clear();
                    }
                    // The debug line is logged whether or not a flash handle existed.
                    if (Logger3.isDebugEnabled("CXCP")) {
                        Log.d("CXCP", "screenFlashPostCapture: ScreenFlash.clear() invoked");
                    }
                    return unit;
                }
                case 6: {
                    ResultUtils.throwOnFailure(obj);
                    File file = (File) this.target;
                    Object hex = null;
                    // Only a regular, non-empty file is hashed. A missing file, a directory or an
                    // empty file goes to Assertions.check instead, and if that returns, the result
                    // is null.
                    if (file.isFile() && file.length() > 0L) {
                        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                        FileInputStream fileInputStream = new FileInputStream(file);
                        BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
                        try {
                            // Reads in 262144-byte (256 KiB) chunks through a stream buffered at
                            // 8192 bytes.
                            byte[] buffer = new byte[262144];
                            while (true) {
                                kotlin.coroutines.CoroutineContext coroutineContext2 = getContext();
                                coroutineContext2.getClass();
                                // This check runs before every read, so cancelling the coroutine
                                // stops hashing between chunks rather than after the whole file.
                                Image.ensureActive(coroutineContext2);
                                int read = bufferedInputStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                messageDigest.update(buffer, 0, read);
                            }
                        } catch (Throwable th) {
                            // On failure, closeFinally closes the stream and attaches any close
                            // error to th before th propagates. The success path closes the stream
                            // explicitly after the loop.
                            try {
                                throw th;
                            } finally {
                                CloseableKt.closeFinally(bufferedInputStream, th);
                            }
                        }
                        bufferedInputStream.close();
                        byte[] bytes = messageDigest.digest();
                        bytes.getClass();
                        // The 32 SHA-256 digest bytes are joined with an empty separator, each one
                        // formatted by HexByteFormatter.
                        hex = ArrayConverter.joinToString$default(bytes, "", new HexByteFormatter((byte) 9), 30);
                    } else {
                        Assertions.check("Check failed.");
                    }
                    return hex;
                }
                case 7: {
                    ResultUtils.throwOnFailure(obj);
                    TextClassifierImpl textClassifierImpl = (TextClassifierImpl) this.target;
                    // A new classifier is built from the impl's context and repository and stored.
                    // The return value is read back through the getter, not taken from a local.
                    textClassifierImpl.setTextClassifier(BuilderApi28.create(textClassifierImpl.getContext(), textClassifierImpl.getRepository()));
                    return textClassifierImpl.getTextClassifier();
                }
                case 8: {
                    ResultUtils.throwOnFailure(obj);
                    CaptureRequestHolder captureRequestHolder = (CaptureRequestHolder) this.target;
                    // Both the holder and its listener may be null; either way the case finishes
                    // with Unit.
                    if (captureRequestHolder != null) {
                        CaptureRequestListener listener = captureRequestHolder.listener;
                        if (listener != null) {
                            listener.onReleased(captureRequestHolder);
                        }
                    }
                    return unit;
                }
                case 9:
                    ResultUtils.throwOnFailure(obj);
                    // If the use-case camera was closed first, nothing is started and the case
                    // returns Unit after an optional debug log.
                    if (((UseCaseCameraHolder) this.target).closeState.isClosed()) {
                        if (Logger3.isDebugEnabled("CXCP")) {
                            Log.d("CXCP", "UseCaseCamera is closed before starting the CameraGraph, skipping setup.");
                        }
                    } else {
                        // resolver.graph() is called several times here. cameraGraph is the
                        // instance started below, while updatedGraph is the one recorded in
                        // graphHolder.
                        CameraGraph cameraGraph = ((UseCaseCameraHolder) this.target).resolver.graph();
                        LazyResolver lazyResolver = ((UseCaseCameraHolder) this.target).resolver;
                        lazyResolver.graphRef.graph = lazyResolver.graph();
                        GraphHolder graphHolder = lazyResolver.graphHolder;
                        CameraGraph updatedGraph = lazyResolver.graph();
                        // Under the holder lock, a graph that is not already CLOSED is moved
                        // through CLOSING and then CLOSED via updateState. The new graph is then
                        // installed with state CLOSED. An already CLOSED holder skips the
                        // transitions.
                        synchronized (graphHolder.lock) {
                            if (Logger3.isDebugEnabled("CXCP")) {
                                Log.d("CXCP", "Camera graph updated from " + graphHolder.graph + " to " + updatedGraph);
                            }
                            GraphState previousState = graphHolder.state;
                            GraphState closed = GraphState.CLOSED;
                            if (previousState != closed) {
                                graphHolder.updateState(GraphState.CLOSING, null);
                                graphHolder.updateState(closed, null);
                            }
                            graphHolder.graph = updatedGraph;
                            graphHolder.state = closed;
                        }
                        // A graph that was closed earlier is not started: its state is logged and
                        // the case returns null instead of Unit.
                        if (cameraGraph.closeState.isClosed()) {
                            CameraLog.logState(cameraGraph, "Cannot start ", " after calling close()");
                            return null;
                        }
                        Trace.beginSection(cameraGraph + "#start");
                        Log.i("CXCP", "Starting " + cameraGraph);
                        GraphListeners graphListeners = cameraGraph.listeners;
                        graphListeners.getClass();
                        Log.d("CXCP", graphListeners + " onGraphStarting");
                        // The listener state becomes STARTING before any registered entry is
                        // notified, and entries are notified in list order.
                        graphListeners.state.update(GraphEvent.STARTING);
                        for (ListenerEntry entry : (List<ListenerEntry>) graphListeners.entries) {
                            entry.listener.onEvent(entry.target(), GraphEvent.STARTING);
                        }
                        GraphController controller = cameraGraph.controller;
                        // start runs while holding the controller lock, inside the trace section
                        // opened above.
                        synchronized (controller.lock) {
                            controller.start();
                        }
                        Trace.endSection();
                        Map map = (Map) ((UseCaseCameraHolder) this.target).resolver.surfaceMap.getValue();
                        UseCaseCameraHolder useCaseCameraHolder = (UseCaseCameraHolder) this.target;
                        CameraConfigState cameraConfigState = (CameraConfigState) useCaseCameraHolder.configState.getValue();
                        CaptureRequestHolder captureRequest;
                        // The capture request is consulted only when the config status is valid.
                        // Otherwise captureRequest stays null and the fallback step is skipped.
                        if (((CameraStatus) cameraConfigState.status.getValue()).isValid()) {
                            captureRequest = (CaptureRequestHolder) cameraConfigState.captureRequest.getValue();
                        } else {
                            captureRequest = null;
                        }
                        if (captureRequest != null) {
                            List circulating = Collections.unmodifiableList(captureRequest.requestConfigs.circulating);
                            circulating.getClass();
                            List allConfigs = captureRequest.allConfigs();
                            allConfigs.getClass();
                            // First config that is not already circulating
                            Iterator iterator = ((Iterable) allConfigs).iterator();
                            // Example: with allConfigs [A, B, C] and circulating [A], the loop
                            // stops at B. If every config is circulating, next ends as null and
                            // nothing is resolved.
                            Object next;
                            do {
                                if (!iterator.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = iterator.next();
                            } while (circulating.contains((ResolutionConfig) next));
                            ResolutionConfig resolutionConfig = (ResolutionConfig) next;
                            if (resolutionConfig != null) {
                                // The chosen config is passed to resolveFallbacks as a one-element
                                // list, and the first resolved handler is taken.
                                ResolvedHandler fallbackHandle = (ResolvedHandler) CollectionUtils.first(useCaseCameraHolder.resolver.resolveFallbacks((Collection) DelayUtils.listOf(resolutionConfig)));
                            }
                        }
                        if (Logger3.isDebugEnabled("CXCP")) {
                            Log.d("CXCP", "Setting up Surfaces with UseCaseSurfaceManager");
                        }
                        // Status is read again from the current configState value. Surfaces are
                        // set up only when it is valid; otherwise an error is logged.
                        if (((CameraStatus) ((CameraConfigState) ((UseCaseCameraHolder) this.target).configState.getValue()).status.getValue()).isValid()) {
                            SurfaceSetup surfaceSetup = (SurfaceSetup) ((UseCaseCameraHolder) this.target).surfaceManager.getValue();
                            surfaceSetup.getClass();
                            CameraConfigState configState = (CameraConfigState) ((UseCaseCameraHolder) this.target).configState.getValue();
                            configState.getClass();
                            map.getClass();
                            DeferredResult deferredResult;
                            synchronized (surfaceSetup.lock) {
                                // These checks make setup a one-time step. A second call, a call
                                // after stop, or a pending job throws IllegalStateException while
                                // the lock is held.
                                if (surfaceSetup.setupJob != null) {
                                    throw new IllegalStateException("Surfaces should only be set up once!");
                                }
                                if (surfaceSetup.stopJob != null) {
                                    throw new IllegalStateException("Surfaces being setup after stopped!");
                                }
                                if (surfaceSetup.pendingJob != null) {
                                    throw new IllegalStateException("Check failed.");
                                }
                                Object value = configState.surfaces.getValue();
                                value.getClass();
                                List surfaces = (List) value;
                                setup: {
                                    try {
                                        // The surfaces are incremented before the async job
                                        // starts. If one is already closed, a failure coroutine is
                                        // launched and the result completes at once with false,
                                        // leaving setupJob unset.
                                        Preconditions2.incrementAll(surfaces);
                                    } catch (DeferrableSurfaceClosed e) {
                                        if (Logger3.isWarnEnabled()) {
                                            Log.w("CXCP", "Failed to increment DeferrableSurfaces: Surfaces closed");
                                        }
                                        CoroutineUtils.launch(surfaceSetup.threads.scope, null, null, new SurfaceFailure(configState, e, null, (byte) 18), 3);
                                        deferredResult = ResultUtil.completed(Boolean.FALSE);
                                        break setup;
                                    }
                                    // The setup runs asynchronously in the threads scope with the
                                    // surfaces, the surface map and the started graph. An
                                    // ActionDispatcher2 built from the same surface list is
                                    // registered to run when the job completes.
                                    DeferredJob setupJob = CoroutineUtils.async(surfaceSetup.threads.scope, null, null,
                                            new SurfaceSetupTask(configState, surfaceSetup, surfaces, map, cameraGraph, null, (byte) 2), 3);
                                    deferredResult = setupJob;
                                    deferredResult.onCompletion(new ActionDispatcher2(surfaces, (byte) 17));
                                    // Recording the job is what makes the setupJob check above
                                    // reject any later call.
                                    surfaceSetup.setupJob = setupJob;
                                }
                            }
                            // The default handler is attached outside the lock, to whichever
                            // result was produced: the completed false value or the async job.
                            deferredResult.onCompletion(CompletionHandlers.DEFAULT_HANDLER);
                        } else if (Logger3.isErrorEnabled()) {
                            Log.e("CXCP", "Unable to create capture session due to conflicting configurations");
                        }
                        CameraSession cameraSession = ((UseCaseCameraHolder) this.target).session;
                        if (cameraSession != null) {
                            // The empty synchronized block does no work of its own. It only blocks
                            // until any thread holding the session lock releases it.
                            synchronized (cameraSession.lock) {
                            }
                        }
                    }
                    return unit;
                case 10:
                    ResultUtils.throwOnFailure(obj);
                    ((Action) ((MutableStateHolder) this.target).getValue()).invoke();
                    return unit;
                case 11: {
                    ResultUtils.throwOnFailure(obj);
                    ImportState importState = (ImportState) this.target;
                    // A committed import keeps its files. Otherwise each listed file that still
                    // exists is deleted.
                    if (importState.committed) {
                        return unit;
                    }
                    for (Object item : importState.files) {
                        File file2 = (File) item;
                        if (file2.exists() && !file2.delete()) {
                            // The first file that cannot be deleted ends the loop: Assertions.fail
                            // is called with its name, and if that returns, the case yields null.
                            Assertions.fail(StringUtils.concat("Unable to remove uncommitted import: ", file2.getName()));
                            return null;
                        }
                    }
                    return unit;
                }
                default:
                    ResultUtils.throwOnFailure(obj);
                    ((Releasable) ((ExecutorHolder) this.target).resource).release();
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails at run time and the original throwable, checked or
        // not, propagates unchanged. The RuntimeException return type only lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
