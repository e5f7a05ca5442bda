/*
 * A single Runnable that performs one of many unrelated jobs, chosen by the kind byte fixed at
 * construction and applied to target cast to the type that job needs. Several kinds re-post
 * themselves on a Handler to poll: playback state, the ringtone, the incoming-call id and the
 * recording timer. Each of those loops ends when its condition stops holding. Kind 13 flushes
 * pending row animations in order: removals, then moves and changes, then additions. Kind 15
 * drains a SerialTaskQueue through runQueue.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.media.Ringtone;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.common.util.concurrent.ListenableFuture;

import com.brareto.social.NativeCameraActivity;
import com.brareto.social.calling.CallAlertService;
import com.brareto.social.calling.IncomingCallActivity;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class TaskRunner implements Runnable {
    public final byte kind;
    public final Object target;

    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0:
                // Runs with no exit: it blocks on remove until a tracked reference is enqueued,
                // then hands that reference to the cleaner's release.
                while (true) {
                    try {
                        ReferenceCleaner cleaner = (ReferenceCleaner) this.target;
                        Object poll = ((ReferenceQueue) cleaner.referenceQueue).remove();
                        TrackedReference reference = (TrackedReference) poll;
                        cleaner.release(reference);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 1:
                PointerHostView hostView = (PointerHostView) this.target;
                // Drops any of its own pending posts first, so each run sends at most one
                // simulated event.
                hostView.removeCallbacks(this);
                MotionEvent motionEvent = hostView.lastMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Replays the last event. Nothing is replayed after ACTION_UP (1) or
                    // ACTION_HOVER_EXIT (10). ACTION_HOVER_MOVE (7) and ACTION_HOVER_ENTER (9) are
                    // sent as 7, ACTION_SCROLL (8) is sent as 9, and anything else, such as a
                    // down, is sent as ACTION_MOVE (2).
                    if (actionMasked != 10 && actionMasked != 1) {
                        int action = 7;
                        if (actionMasked != 7) {
                            if (actionMasked != 8) {
                                if (actionMasked != 9) {
                                    action = 2;
                                }
                            } else {
                                action = 9;
                            }
                        }
                        hostView.sendSimulatedEvent(motionEvent, action, hostView.lastEventTime, false);
                    }
                }
                return;
            case 2:
                PlaybackMonitor monitor = (PlaybackMonitor) this.target;
                Handler handler = monitor.handler;
                PlayerHandle player = monitor.player;
                if (player != null) {
                    // Notifies the monitor when the player has moved to a different item than the
                    // one it last recorded.
                    if (player.getCurrentItem() != monitor.currentItem) {
                        monitor.onItemChanged();
                    }
                    // Sets the polling rate by state: state 2 polls every 200 ms, and state 3
                    // polls every 500 ms while playing or every 1000 ms when paused. Any other
                    // state posts nothing, which ends the loop.
                    int playbackState = monitor.player.getPlaybackState();
                    if (playbackState != 2) {
                        if (playbackState == 3) {
                            if (monitor.player.isPlaying()) {
                                handler.postDelayed(this, 500L);
                            } else {
                                handler.postDelayed(this, 1000L);
                            }
                        }
                    } else {
                        handler.postDelayed(this, 200L);
                    }
                }
                return;
            case 3:
                CallRinger ringtonePlayer = (CallRinger) this.target;
                Ringtone ringtone = ringtonePlayer.ringtone;
                // Restarts the ringtone whenever it has stopped and checks again every second. A
                // null ringtone ends the loop.
                if (ringtone != null) {
                    if (!ringtone.isPlaying()) {
                        ringtone.play();
                    }
                    ringtonePlayer.handler.postDelayed(this, 1000L);
                }
                return;
            case 4:
                FadeController fadeController = (FadeController) this.target;
                ValueAnimator valueAnimator = fadeController.animator;
                int fadeState = fadeController.fadeState;
                // Fade state 1 cancels the running animator first, state 2 goes straight to the
                // fade-out, and other states do nothing. The fade runs from the current animated
                // value to 0 over 500 ms, so the value does not jump.
                if (fadeState != 1) {
                    if (fadeState != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                fadeController.fadeState = 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 5:
                FailingTask failingTask = (FailingTask) this.target;
                failingTask.raise();
                throw null;
            case 6:
                ListenableFuture future = (ListenableFuture) this.target;
                // Passing true lets the cancellation interrupt the future's task if it is already
                // running.
                future.cancel(true);
                return;
            case 7:
                final JumpDialog jumpDialog = (JumpDialog) this.target;
                PendingCallback pendingCallback = (PendingCallback) jumpDialog.pendingCallback;
                // Atomically clears the pending callback, so only the caller that sees it non-null
                // removes it from the handler.
                if (pendingCallback.reference.getAndSet(null) != null) {
                    ((Handler) jumpDialog.handler).removeCallbacks(pendingCallback);
                }
                return;
            case 8:
                // Closes the call screen once the service's current call id no longer matches this
                // activity's id; with no service instance the id compared is null. While they
                // match, it checks again every 250 ms.
                if (!Preconditions2.areEqual((CallAlertService.instance != null ? CallAlertService.callState.currentCallId : null), ((IncomingCallActivity) this.target).callId)) {
                    ((IncomingCallActivity) this.target).finish();
                } else {
                    ((IncomingCallActivity) this.target).handler.postDelayed(this, 250L);
                }
                return;
            case 9:
                ((ListenerSlot) this.target).second = null;
                ((ListenerSlot) this.target).first = null;
                return;
            case 10:
                // Takes the pending value and resets it to NOT_SET under the lock, so a value
                // posted meanwhile is either taken here or left for the next run. setValue then
                // runs outside the lock.
                Object lock = ((ObservableValue) this.target).lock;
                Object pending;
                synchronized (lock) {
                    pending = ((ObservableValue) this.target).pendingValue;
                    ((ObservableValue) this.target).pendingValue = ObservableValue.NOT_SET;
                }
                ((ObservableValue) this.target).setValue(pending);
                return;
            case 11:
                ((Callback) this.target).invoke();
                return;
            case 12:
                NativeCameraActivity nativeCameraActivity = (NativeCameraActivity) this.target;
                int defaultValue = NativeCameraActivity.DEFAULT_INT_ZERO;
                long elapsedRealtime = SystemClock.elapsedRealtime() - nativeCameraActivity.recordStartTime;
                // A start time later than the clock gives a negative difference, which is shown as
                // zero.
                if (elapsedRealtime < 0) {
                    elapsedRealtime = 0;
                }
                long j = elapsedRealtime / 1000;
                TextView textView = nativeCameraActivity.recordingTimeView;
                if (textView == null) {
                    Preconditions2.throwUninitialized("recordingTimeView");
                    throw null;
                }

                // Shows whole minutes and seconds; for example, 125,000 ms gives j = 125 and the
                // text "02:05".
                textView.setText(String.format(Locale.CHINA, "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j / 60), Long.valueOf(j % 60)}, 2)));
                View view3 = nativeCameraActivity.root;
                if (view3 == null) {
                    Preconditions2.throwUninitialized("root");
                    throw null;
                }

                int width2 = view3.getWidth();
                Integer num2 = width2 > 0 ? Integer.valueOf(width2) : null;
                // Falls back to the screen width while the root has not been laid out yet and
                // reports width 0.
                float intValue = num2 != null ? num2.intValue() : nativeCameraActivity.getResources().getDisplayMetrics().widthPixels;
                // Sets the progress bar width to the elapsed fraction of the limit, capped at 1.
                // Example: 15,000 of 60,000 ms on a 1080 px root gives 270 px.
                int progressWidth = (int) (MathUtil.clampFloat(((float) elapsedRealtime) / nativeCameraActivity.maxRecordingMs, 0.0f, 1.0f) * intValue);
                View view4 = nativeCameraActivity.recordingProgress;
                if (view4 == null) {
                    Preconditions2.throwUninitialized("recordingProgress");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = view4.getLayoutParams();
                FrameLayout.LayoutParams layoutParams2 = layoutParams instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) layoutParams : null;
                // Only FrameLayout params receive the new width; with any other params the layout
                // request still runs but the width is unchanged.
                if (layoutParams2 != null) {
                    layoutParams2.width = progressWidth;
                }
                View view5 = nativeCameraActivity.recordingProgress;
                if (view5 == null) {
                    Preconditions2.throwUninitialized("recordingProgress");
                    throw null;
                }
                view5.requestLayout();
                // Stops recording once the limit is reached. Rescheduling happens only while
                // recording continues, so stopping ends the timer loop.
                if (elapsedRealtime >= nativeCameraActivity.maxRecordingMs && nativeCameraActivity.isRecording()) {
                    nativeCameraActivity.stopVideoRecording();
                }
                if (nativeCameraActivity.isRecording()) {
                    nativeCameraActivity.mainHandler.postDelayed(this, 200L);
                }
                return;
            case 13:
                AnimatedRowList recyclerView = (AnimatedRowList) this.target;
                RowAnimator rowAnimator = recyclerView.J;
                if (rowAnimator != null) {
                    DefaultRowAnimator animator = (DefaultRowAnimator) rowAnimator;
                    long removeDuration = animator.removeDuration;
                    ArrayList removals = animator.pendingRemovals;
                    boolean removalsEmpty = removals.isEmpty();
                    ArrayList moves = animator.pendingMoves;
                    boolean movesEmpty = moves.isEmpty();
                    ArrayList changes = animator.pendingChanges;
                    boolean changesEmpty = changes.isEmpty();
                    ArrayList additions = animator.pendingAdditions;
                    boolean additionsEmpty = additions.isEmpty();
                    // Nothing is scheduled when all four pending lists are empty.
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        // Removals start at once, fading each view to alpha 0 over removeDuration,
                        // and each holder is added to removeAnimations.
                        int size = removals.size();
                        for (int index = 0; index < size; index++) {
                            RowHolder holder = (RowHolder) removals.get(index);
                            View itemView = holder.itemView;
                            ViewPropertyAnimator propertyAnimator = itemView.animate();
                            animator.removeAnimations.add(holder);
                            propertyAnimator.setDuration(removeDuration).alpha(0.0f).setListener(new RemovalListener(animator, holder, propertyAnimator, itemView)).start();
                        }
                        removals.clear();
                        if (!movesEmpty) {
                            // Copies the batch into a new list tracked in movesList and clears the
                            // pending list, so requests arriving later form a fresh batch.
                            final ArrayList movesCopy = new ArrayList();
                            movesCopy.addAll(moves);
                            animator.movesList.add(movesCopy);
                            moves.clear();
                            BatchRunner moveRunner = new BatchRunner(animator, movesCopy, (byte) 0);
                            if (!removalsEmpty) {
                                ((MoveEntry) movesCopy.get(0)).holder.itemView.postOnAnimationDelayed(moveRunner, removeDuration);
                            } else {
                                moveRunner.run();
                            }
                        }
                        if (!changesEmpty) {
                            ArrayList changesCopy = new ArrayList();
                            changesCopy.addAll(changes);
                            animator.changesList.add(changesCopy);
                            changes.clear();
                            // Changes follow the same rule as moves: they wait removeDuration only
                            // when there were removals.
                            TaskClosure changeRunner = new TaskClosure((byte) 2, animator, changesCopy, false);
                            if (!removalsEmpty) {
                                ((ChangeEntry) changesCopy.get(0)).holder.itemView.postOnAnimationDelayed(changeRunner, removeDuration);
                            } else {
                                changeRunner.run();
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList additionsCopy = new ArrayList();
                            additionsCopy.addAll(additions);
                            animator.additionsList.add(additionsCopy);
                            additions.clear();
                            BatchRunner addRunner = new BatchRunner(animator, additionsCopy, (byte) 1);
                            // Additions wait for the removal time plus the longer of the move and
                            // change times, counting only non-empty groups. Example: removals 120
                            // ms, moves 250 ms and no changes give a delay of 370 ms.
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                addRunner.run();
                            } else {
                                long removeDelay = removalsEmpty ? 0L : removeDuration;
                                long totalDelay = Math.max(!movesEmpty ? animator.moveDuration : 0L, !changesEmpty ? animator.changeDuration : 0L) + removeDelay;
                                ((RowHolder) additionsCopy.get(0)).itemView.postOnAnimationDelayed(addRunner, totalDelay);
                            }
                        }
                    }
                }
                recyclerView.j0 = false;
                return;
            case 14:
                QueuedJob job = (QueuedJob) this.target;
                job.owner.onReady(job);
                return;
            case 15:
                try {
                    runQueue();
                    return;
                } catch (Error e) {
                    // Only Errors reach here, because runQueue logs RuntimeExceptions per task.
                    // The state is put back to 1, the value runQueue leaves when the queue
                    // empties, before the Error is rethrown.
                    synchronized (((SerialTaskQueue) this.target).queue) {
                        ((SerialTaskQueue) this.target).state = 1;
                    }
                    throw e;
                }
            case 16:
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                return;
            case 17:
                DelayedPost post = (DelayedPost) this.target;
                ((View) post.view).postDelayed((io.flutter.plugin.platform.a) post.action, 128L);
                return;
            case 18:
                DrawListenerHandle drawHandle = (DrawListenerHandle) this.target;
                // Detaches the handle, which is itself the draw listener, from the view's tree
                // observer.
                drawHandle.view.getViewTreeObserver().removeOnDrawListener(drawHandle);
                return;
            case 19:
                ((ClientConnection) this.target).execute();
                return;
            case 20:
                ClientConnection connection = (ClientConnection) ((TaggedHolder) this.target).value;
                Api.Client apiClient = connection.client;
                // Disconnects the client, using its class name in the reason text.
                String concat = apiClient.getClass().getName().concat(" disconnecting because it was signed out.");
                ((BaseGmsClient) apiClient).disconnect(concat);
                return;
            case 21:
                // Reports failure with status code 4, ConnectionResult.SIGN_IN_REQUIRED.
                ConnectionResult status = new ConnectionResult(4, null, null);
                ((SignInHelper) this.target).listener.onFailure(status);
                return;
            default:
                throw null;
        }
    }

    /**
     * Drains the queue one task at a time. The first pass, under the queue lock, returns at once
     * if state is 4; otherwise it counts the run and sets state 4. Each task is polled under the
     * lock but run outside it, so tasks may enqueue more work. An empty queue sets state to 1 and
     * ends the drain. A RuntimeException from a task is logged and the loop continues, while an
     * Error propagates to run.
     */
    public void runQueue() {
        int i = 0;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque arrayDeque = ((SerialTaskQueue) this.target).queue;
                Runnable runnable;
                synchronized (arrayDeque) {
                    if (i == 0) {
                        // Another worker is already draining the queue.
                        if (((SerialTaskQueue) this.target).state == 4) {
                            return;
                        }
                        ((SerialTaskQueue) this.target).runCount++;
                        ((SerialTaskQueue) this.target).state = 4;
                        i = 1;
                    }

                    runnable = (Runnable) ((SerialTaskQueue) this.target).queue.poll();
                    if (runnable == null) {
                        ((SerialTaskQueue) this.target).state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task, so an interrupt does not carry over
                // into the next task. If any interrupt was seen, the finally block restores it.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    Logger3.log("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Checks that owner is non-null but keeps only the pending result as the target.
     */
    public TaskRunner(ClientOwner owner, PendingResult result) {
        this.kind = 22;
        Objects.requireNonNull(owner);
        this.target = result;
    }

    public TaskRunner(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    public TaskRunner(SignInHelper signInHelper) {
        this.kind = 21;
        this.target = signInHelper;
        Objects.requireNonNull(signInHelper);
    }
}
