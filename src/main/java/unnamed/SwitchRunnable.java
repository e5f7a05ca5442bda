/*
 * Runnable that switches on kind to run one of many small deferred actions, each casting target to
 * the type its case expects. The HevcDetector constructor fixes kind 12; the other constructor
 * pairs any target with a given code. A kind outside 0 to 28 falls through to closing target as a
 * CloseableResource. Case 7 updates a shared counter under a lock, and case 23 posts a new
 * instance of itself to its executor while work remains.
 */
package unnamed;

import android.os.Trace;
import android.view.ActionMode;

import androidx.media3.transformer.CompositionPlayer;

import com.journeyapps.barcodescanner.BarcodeView;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScopeKt;

public final class SwitchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    /**
     * The boolean is not read.
     */
    public SwitchRunnable(HevcDetector detector, boolean ignored) {
        this.kind = 12;
        this.target = detector;
    }

    /**
     * kind must match target's type for the case it selects; otherwise run throws
     * ClassCastException.
     */
    public SwitchRunnable(Object object, byte b) {
        this.kind = b;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((DeferredTask) this.target).invoke();
                return;
            }
            case 1: {
                // Layout is forced first so that the semantics check sees current measurements.
                // semanticsCheckPending is cleared only after both steps finish, so an exception
                // leaves it set.
                SemanticsChangeTracker tracker = (SemanticsChangeTracker) this.target;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    tracker.view.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    tracker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                tracker.semanticsCheckPending = false;
                return;
            }
            case 2: {
                ContentCaptureTracker captureTracker = (ContentCaptureTracker) this.target;
                boolean enabled = captureTracker.isEnabled();
                ComposeOwnerView ownerView = captureTracker.view;
                // When content capture is disabled nothing runs and changeCheckPending keeps its
                // value.
                if (!enabled) return;
                Trace.beginSection("ContentCapture:changeChecker");
                try {
                    ownerView.measureAndLayout(true);
                    // The previous id set is scanned directly. metadata packs eight control bytes
                    // per long, and elements holds the id for each slot at index groupIndex*8 +
                    // slot.
                    IntHashSet previousIds = captureTracker.previousIds;
                    int[] elements = previousIds.elements;
                    long[] metadata = previousIds.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int groupIndex = 0;
                        while (true) {
                            long group = metadata[groupIndex];
                            // Only visit groups that hold at least one occupied slot
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // Groups before lastGroup give slotCount 8. At groupIndex ==
                                // lastGroup the shifted bit is 1, giving 7. For example, with
                                // metadata length 3, lastGroup is 1: group 0 scans 8 slots and
                                // group 1 scans 7.
                                int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Occupied slots have the high bit of their control byte clear
                                    if ((0xffL & group) < 128L) {
                                        int id = elements[(groupIndex << 3) + slot];
                                        // An id present last time but missing from the current
                                        // semantics nodes gets a disappear event queued, and one
                                        // signal is sent for each such id.
                                        if (!captureTracker.getCurrentSemanticsNodes().containsKey(id)) {
                                            captureTracker.pendingEvents.add(new ContentCaptureEvent(id, captureTracker.timestamp, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                            captureTracker.eventSignal.send(UnitValue.INSTANCE);
                                        }
                                    }
                                    group >>= 8;
                                }
                                // A group with fewer than eight slots is the last one, so the scan
                                // stops there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastGroup) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    Trace.beginSection("ContentCapture:sendAppearEvents");
                    try {
                        // Appear events are computed from the current and previous roots only
                        // after all disappear events are queued.
                        captureTracker.sendAppearEvents(ownerView.getSemanticsOwner().getRootNode(), captureTracker.previousRoot);
                    }
                    finally {
                        Trace.endSection();
                    }
                    // The current nodes become the baseline for the next check before the queued
                    // events are flushed and the pending flag is cleared.
                    captureTracker.updatePreviousNodes(captureTracker.getCurrentSemanticsNodes());
                    captureTracker.flushEvents();
                    captureTracker.changeCheckPending = false;
                    return;
                }
                finally {
                    Trace.endSection();
                }
            }
            case 3: {
                ViewActionHolder viewActionHolder = (ViewActionHolder) this.target;
                ActionMode actionMode = viewActionHolder.actionMode;
                // The holder's actionMode field is not cleared here.
                if (actionMode == null) return;
                actionMode.finish();
                return;
            }
            case 4: {
                InstanceManager manager = (InstanceManager) this.target;
                // A released manager returns before the reschedule at the end, so cleanup is not
                // posted again.
                if (manager.released) return;
                while (true) {
                    // The reference queue is polled until empty. For each reference with a
                    // recorded id, the id is removed from both instance maps and the removal is
                    // sent over the message channel.
                    TrackedReference reference = (TrackedReference) manager.referenceQueue.poll();
                    if (reference == null) {
                        break;
                    }
                    Long id = (Long) Logger3.asMutableMap(manager.referenceIds).remove(reference);
                    // References with no recorded id are skipped.
                    if (id == null) continue;
                    manager.weakInstances.remove(id);
                    manager.strongInstances.remove(id);
                    ValueHolder apiHolder = manager.apiHolder;
                    long idValue = id;
                    InstanceManagerApi api = (InstanceManagerApi) apiHolder.value;
                    ProxyApiCallHandler callback = new ProxyApiCallHandler((byte) 1, idValue);
                    new MessageChannel((byte) 10, api.messenger,
                            "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                            (MessageCodec) InstanceManagerApi.codec.getValue(), null, false).send(DelayUtils.listOf(id), new ReplyHandler(callback, (byte) 1));
                }
                manager.handler.postDelayed(manager.cleanupRunnable, manager.cleanupInterval);
                return;
            }
            case 5: {
                ((MethodResult) this.target).notImplemented();
                return;
            }
            case 6: {
                ((StreamChannel.EventSink) this.target).endOfStream();
                return;
            }
            case 7: {
                // The count is decremented under the lock, and the nested lock on the same object
                // is reentrant. Reaching exactly zero calls onAllReleased. Going below zero stores
                // an IllegalStateException as failure. Once finished is set, nothing changes. For
                // example, a count of 1 becomes 0 and fires onAllReleased; a further run takes it
                // to -1 and records the failure.
                PendingCounter counter = (PendingCounter) this.target;
                synchronized (counter.lock) {
                    if (counter.finished) return;
                    long remaining = counter.pendingCount - 1L;
                    counter.pendingCount = remaining;
                    if (remaining > 0L) return;
                    if (remaining < 0L) {
                        IllegalStateException illegalStateException = new IllegalStateException();
                        synchronized (counter.lock) {
                            counter.failure = illegalStateException;
                            return;
                        }
                    }
                    counter.onAllReleased();
                    return;
                }
            }
            case 8: {
                ModeSwitcher switcher = (ModeSwitcher) this.target;
                boolean enabled = switcher.settings.enabled;
                if (!enabled) return;
                switcher.host.controller.setMode(3, false);
                return;
            }
            case 9: {
                ((Refreshable) this.target).refresh();
                return;
            }
            case 10: {
                CoroutineScopeKt.cancel(((ScopedJob) this.target).scope, null);
                return;
            }
            case 11: {
                AudioSourceController controller = (AudioSourceController) this.target;
                // Acts on the ordinal of the controller's state. Ordinal 1 sets state 1 and stops;
                // ordinal 2 only logs a warning; any other ordinal does nothing.
                int state = ComposeInsertor.ordinal(controller.state);
                if (state == 1) {
                    controller.setState(1);
                    controller.stopInternal();
                    return;
                } else {
                    if (state != 2) return;
                    Logger3.warn("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                    return;
                }
            }
            case 12: {
                ((HevcDetector) this.target).getClass();
                return;
            }
            case 13: {
                ThreadBoundDispatcher dispatcher = (ThreadBoundDispatcher) this.target;
                dispatcher.getClass();
                // Dispatch happens only on the dispatcher's owner thread; a call from any other
                // thread returns with no effect.
                boolean otherThread = Thread.currentThread() != (Thread) dispatcher.ownerThread;
                if (otherThread) return;
                dispatcher.dispatch(-1, new CallbackAction((byte) 9));
                return;
            }
            case 14: {
                TaskQueueRunner runner = ((RunnerHandle) this.target).runner;
                // running is cleared before runNext, so runNext sees the runner as idle.
                runner.running = false;
                runner.runNext();
                return;
            }
            case 15: {
                CoroutineScopeKt.cancel(((ScopedService) this.target).scope, null);
                return;
            }
            case 16: {
                BlockingTaskOwner owner = (BlockingTaskOwner) this.target;
                SuspendBlock block = new SuspendBlock(owner, null, (byte) 2);
                MathUtils2.runBlocking(block);
                return;
            }
            case 17: {
                { BarcodeView view = (BarcodeView) ((ValueHolder) this.target).value; view.pause(); view.resume(); }
                return;
            }
            case 18: {
                // A missing request does nothing. Otherwise the main thread is checked, and
                // captureStarted is set only if the callback is neither aborted nor already
                // started, so it changes at most once.
                ProcessingRequest request = (ProcessingRequest) ((FlowHolder) ((CaptureCallbackAdapter) this.target).requestHolder).current;
                if (request == null) return;
                Logger3.debug("ProcessingRequest", "onCaptureStarted: request ID = " + request.requestId);
                CaptureCallback callback = request.callback;
                ComposeHelpers.checkMainThread();
                boolean bl = callback.aborted;
                if (bl) return;
                bl = callback.captureStarted;
                if (bl) return;
                callback.captureStarted = true;
                return;
            }
            case 19: {
                PendingActionHolder holder = (PendingActionHolder) this.target;
                Runnable runnable = holder.pendingAction;
                if (runnable == null) return;
                runnable.run();
                // The action is cleared only after it runs, so an exception leaves it in place for
                // a later run.
                holder.pendingAction = null;
                return;
            }
            case 20: {
                QueueProcessor.drain((QueueProcessor) this.target);
                return;
            }
            case 21: {
                CompositionPlayer compositionPlayer = (CompositionPlayer) this.target;
                String defaults = CompositionPlayer.e0;
                PlayerSlots slots = compositionPlayer.G;
                slots.get(0).trigger();
                return;
            }
            case 22: {
                CompositionPlayer compositionPlayer = ((PlayerListenerHolder) this.target).player;
                compositionPlayer.N = true;
                compositionPlayer.O0();
                return;
            }
            case 23: {
                SerialExecutor serialExecutor = (SerialExecutor) this.target;
                Executor executor = serialExecutor.executor;
                ConcurrentLinkedQueue concurrentLinkedQueue = serialExecutor.queue;
                AtomicBoolean atomicBoolean = serialExecutor.running;
                // compareAndSet lets only one runner take a task at a time, and each run handles
                // at most one queued task. A run that loses the race returns without reposting and
                // leaves that to the winner's finally block.
                boolean bl = atomicBoolean.compareAndSet(false, true);
                if (!bl) return;
                try {
                    Runnable runnable = (Runnable)concurrentLinkedQueue.poll();
                    if (runnable == null) return;
                    runnable.run();
                    return;
                } finally {
                    // The flag is released before checking the queue. Any task left, including one
                    // queued during the run, causes a new runner to be posted, so the queue drains
                    // one task per execution.
                    atomicBoolean.set(false);
                    bl = concurrentLinkedQueue.isEmpty();
                    if (!bl) {
                        SwitchRunnable switchRunnable = new SwitchRunnable((Object) serialExecutor, (byte) 23);
                        executor.execute(switchRunnable);
                    }
                }
            }
            case 24: {
                TransactionQueue transactionQueue = (TransactionQueue) this.target;
                ArrayList arrayList = transactionQueue.pendingOps;
                // Queued operations run in order until the list is empty or current becomes
                // non-null. Each one is removed only after it runs, so an exception leaves it at
                // the head.
                while (!arrayList.isEmpty() && transactionQueue.current == null) {
                    ((RunnableHolder) arrayList.get(0)).action.run();
                    arrayList.remove(0);
                }
                return;
            }
            case 25: {
                AnalyticsDispatcher reporter = (AnalyticsDispatcher) this.target;
                // Event 1028 is sent with the current event time before the listeners are
                // released.
                reporter.sendEvent(reporter.currentEventTime(), 1028, new EventAction((byte) 11));
                reporter.listeners.release();
                return;
            }
            case 26: {
                StallWatcher watcher = (StallWatcher) this.target;
                // Nothing happens until idleMillis reaches 300000. At that point a reset is
                // flagged on the current render state and the idle count restarts at zero.
                if (watcher.idleMillis < 300000L) return;
                ((RenderState) watcher.stateHolder.current).resetRequested = true;
                watcher.idleMillis = 0L;
                return;
            }
            case 27: {
                StoppableTask task = (StoppableTask) this.target;
                // stopRequested is set before stop runs, so it is already true while stop
                // executes.
                task.stopRequested = true;
                task.stop();
                return;
            }
            case 28: {
                ((FutureCompleter) this.target).setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
                return;
            }
        }
        ((CloseableResource) this.target).close();
    }
}
