/*
 * Runs one queued step whose meaning depends on kind, with target, first, second and index
 * carrying that step's arguments. Kind 0 handles one encoded video buffer for an
 * EncoderCallbackState. It filters the buffer, tracks pause ranges and key frames, and shifts
 * timestamps by the paused time. It then either hands the buffer on as an EncodedFrame or releases
 * it back to the codec, and finally checks for end of stream. Kind 1 resets the recording UI and
 * opens a preview of a finished video file. Kind 2 passes a bitmap to a CameraActionHandler only
 * if its thumbnail request is still the current one, and any other kind finishes a push
 * registration round by answering every waiting MethodResult with the token or an error.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.util.Range;
import android.util.Rational;

import androidx.camera.video.internal.compat.quirk.AudioEncoderIgnoresInputTimestampQuirk;
import androidx.camera.video.internal.compat.quirk.PrematureEndOfStreamVideoQuirk;
import androidx.camera.video.internal.compat.quirk.VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk;

import com.brareto.social.NativeCameraActivity;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask2 implements Runnable {
    /**
     * Chooses the branch of run; every value above 2 goes to the push registration branch.
     */
    public final byte kind;
    public final Object target;
    /**
     * Holds the buffer index, preview value, request id or expected sequence number, depending on
     * kind.
     */
    public final int index;
    public final Object first;
    public final Object second;

    public DispatchTask2(Object target, int index, Object first, Object second, byte kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i;
        Executor executor;
        StreamListener streamListener;
        int i2;
        long j;
        switch (this.kind) {
            case 0:
                EncoderCallbackState encoderCallbackState = (EncoderCallbackState) this.target;
                MediaCodec.BufferInfo bufferInfo = (MediaCodec.BufferInfo) this.first;
                MediaCodec mediaCodec = (MediaCodec) this.second;
                int bufferIndex = this.index;
                // Once the codec has been reset, a late callback returns at once, before any
                // listener, buffer or end-of-stream step.
                if (encoderCallbackState.codecReset) {
                    Logger3.warn(encoderCallbackState.recorder.tag, "Receives frame after codec is reset.");
                    return;
                }
                // Recorder states with ordinals 0, 7 and 8 are ignored outright. Ordinals 1 to 6
                // go through the full path, and any other value reaches the failing default.
                switch (ComposeInsertor.ordinal(encoderCallbackState.recorder.state)) {
                    case 0:
                    case 7:
                    case 8:
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // Listener and executor are read together under stateLock so the pair
                        // matches; they are read again the same way when pausing.
                        synchronized (encoderCallbackState.recorder.stateLock) {
                            VideoRecorder videoRecorder = encoderCallbackState.recorder;
                            streamListener = videoRecorder.streamListener;
                            executor = videoRecorder.listenerExecutor;
                        }
                        // Below SDK 30 with audio on, the timestamp goes through adjustTimestamp
                        // unless aspectRatio is set with equal numerator and denominator. For
                        // example, a 16/9 or null ratio is adjusted and a 1/1 ratio is not.
                        if (Build.VERSION.SDK_INT < 30 && encoderCallbackState.recorder.audioEnabled) {
                            Rational rational = encoderCallbackState.recorder.aspectRatio;
                            if (rational == null || rational.getDenominator() != rational.getNumerator()) {
                                i = 0;
                            } else {
                                i = 1;
                            }
                            if (i == 0) {
                                bufferInfo.presentationTimeUs = encoderCallbackState.recorder.adjustTimestamp(bufferInfo.presentationTimeUs);
                            }
                        }
                        // The first frame that gets this far sends listener event 1 exactly once.
                        // A rejected executor is logged rather than thrown, and started stays set
                        // either way.
                        if (!encoderCallbackState.started) {
                            encoderCallbackState.started = true;
                            try {
                                Objects.requireNonNull(streamListener);
                                executor.execute(new ListenerEventTask(streamListener, (byte) 1));
                            } catch (RejectedExecutionException e2) {
                                Logger3.error(encoderCallbackState.recorder.tag, "Unable to post to the supplied executor.", e2);
                            }
                        }
                        // "sent" skips the buffer release once the frame has been handed on;
                        // "dropped" leaves early and still releases the buffer
                        sent:
                        {
                            dropped:
                            {
                                // Each of these three drops leaves through the end of the dropped
                                // block, so the buffer is still released below.
                                if (encoderCallbackState.endOfStream) {
                                    Logger3.debug(encoderCallbackState.recorder.tag, "Drop buffer by already reach end of stream.");
                                } else if (bufferInfo.size <= 0) {
                                    Logger3.debug(encoderCallbackState.recorder.tag, "Drop buffer by invalid buffer size.");
                                } else if ((bufferInfo.flags & 2) != 0) {
                                    Logger3.debug(encoderCallbackState.recorder.tag, "Drop buffer by codec config.");
                                } else {
                                    TimestampOffset timestampOffset = encoderCallbackState.offset;
                                    // The optional offset shifts the timestamp before the order
                                    // check, so ordering is judged on adjusted times.
                                    if (timestampOffset != null) {
                                        bufferInfo.presentationTimeUs = timestampOffset.adjust(bufferInfo.presentationTimeUs);
                                    }
                                    long j2 = bufferInfo.presentationTimeUs;
                                    // Timestamps must rise strictly, so a repeat of the last value
                                    // is dropped too. lastPtsUs then advances even for frames
                                    // outside the start-stop range.
                                    if (j2 <= encoderCallbackState.lastPtsUs) {
                                        Logger3.debug(encoderCallbackState.recorder.tag, "Drop buffer by out of order buffer from MediaCodec.");
                                    } else {
                                        encoderCallbackState.lastPtsUs = j2;
                                        if (encoderCallbackState.recorder.startStopRange.contains(Long.valueOf(j2))) {
                                            long currentPtsUs = bufferInfo.presentationTimeUs;
                                            VideoRecorder pausingRecorder = encoderCallbackState.recorder;
                                            ArrayDeque pausedRanges = pausingRecorder.pausedRanges;
                                            // Pause ranges that ended before this frame count towards the total paused time
                                            while (!pausedRanges.isEmpty()) {
                                                Range firstRange = (Range) pausedRanges.getFirst();
                                                // The loop stops at the first range that has not
                                                // ended by this frame, so only a leading run of
                                                // ended ranges is folded in.
                                                if (currentPtsUs <= (Long) firstRange.getUpper()) {
                                                    break;
                                                }
                                                pausedRanges.removeFirst();
                                                long previousPausedUs = pausingRecorder.pausedDurationUs;
                                                // For example, a range of 1,000 to 3,000 with 500
                                                // already counted gives 2,500.
                                                long totalPausedUs = pausingRecorder.pausedDurationUs = (Long) firstRange.getUpper()
                                                        - (Long) firstRange.getLower() + previousPausedUs;
                                                Logger3.debug(pausingRecorder.tag, "Total paused duration = ".concat(TimeFormat.readableUs(totalPausedUs)));
                                            }
                                            long j3 = bufferInfo.presentationTimeUs;
                                            VideoRecorder videoRecorder2 = encoderCallbackState.recorder;
                                            // Sets i2 to 1 when some queued range holds this
                                            // timestamp, and the scan goes on only while the frame
                                            // lies at or after a range's start. With ranges
                                            // 100-200 and 500-600 and a frame at 300, the scan
                                            // ends with i2 = 0 at the second range.
                                            Iterator it = videoRecorder2.pausedRanges.iterator();
                                            while (true) {
                                                if (it.hasNext()) {
                                                    Range range = (Range) it.next();
                                                    if (range.contains(Long.valueOf(j3))) {
                                                        i2 = 1;
                                                        break;
                                                    }
                                                    if (j3 >= ((Long) range.getLower()).longValue()) {
                                                        continue;
                                                    }
                                                }
                                                i2 = 0;
                                                break;
                                            }
                                            // Entering a pause sends listener event 2 and records
                                            // this frame's time as stopTimeUs. It also completes
                                            // any pending stop, cancelling that stop's future
                                            // first.
                                            if (!encoderCallbackState.paused && i2 != 0) {
                                                Logger3.debug(encoderCallbackState.recorder.tag, "Switch to pause state");
                                                encoderCallbackState.paused = true;
                                                synchronized (encoderCallbackState.recorder.stateLock) {
                                                    VideoRecorder videoRecorder3 = encoderCallbackState.recorder;
                                                    executor = videoRecorder3.listenerExecutor;
                                                    streamListener = videoRecorder3.streamListener;
                                                }
                                                Objects.requireNonNull(streamListener);
                                                executor.execute(new ListenerEventTask(streamListener, (byte) 2));
                                                VideoRecorder videoRecorder4 = encoderCallbackState.recorder;
                                                // The output is deactivated and the encoder
                                                // suspended only in state 3, and only when the quirk
                                                // matching the audio setting is absent: the video
                                                // suspend quirk with audio on, the audio timestamp
                                                // quirk with audio off.
                                                if (videoRecorder4.state == 3 && ((videoRecorder4.audioEnabled || QuirkRegistry.INSTANCE.get(AudioEncoderIgnoresInputTimestampQuirk.class) == null) && (!encoderCallbackState.recorder.audioEnabled || QuirkRegistry.INSTANCE.get(VideoEncoderSuspendDoesNotIncludeSuspendTimeQuirk.class) == null))) {
                                                    RecorderOutput recorderOutput = encoderCallbackState.recorder.output;
                                                    if (recorderOutput instanceof PausableOutput) {
                                                        ((PausableOutput) recorderOutput).setActive(false);
                                                    }
                                                    encoderCallbackState.recorder.suspendEncoder(true);
                                                }
                                                encoderCallbackState.recorder.stopTimeUs = bufferInfo.presentationTimeUs;
                                                VideoRecorder videoRecorder5 = encoderCallbackState.recorder;
                                                if (videoRecorder5.stopPending) {
                                                    Future<?> future = videoRecorder5.stopFuture;
                                                    if (future != null) {
                                                        future.cancel(true);
                                                    }
                                                    encoderCallbackState.recorder.finishStop();
                                                    encoderCallbackState.recorder.stopPending = false;
                                                }
                                            } else if (encoderCallbackState.paused && i2 == 0) {
                                                Logger3.debug(encoderCallbackState.recorder.tag, "Switch to resume state");
                                                encoderCallbackState.paused = false;
                                                if (encoderCallbackState.recorder.audioEnabled && (bufferInfo.flags & 1) == 0) {
                                                    encoderCallbackState.needKeyFrame = true;
                                                }
                                            }
                                            if (encoderCallbackState.paused) {
                                                Logger3.debug(encoderCallbackState.recorder.tag, "Drop buffer by pause.");
                                            } else {
                                                VideoRecorder videoRecorder6 = encoderCallbackState.recorder;
                                                // The sent time is the frame time minus all paused
                                                // time, and it must exceed lastSentUs. For example,
                                                // a frame at 5,000,000 with 1,200,000 paused gives
                                                // 3,800,000.
                                                long j4 = videoRecorder6.pausedDurationUs;
                                                long j5 = bufferInfo.presentationTimeUs;
                                                if (j4 > 0) {
                                                    j = j5 - j4;
                                                } else {
                                                    j = j5;
                                                }
                                                if (j > encoderCallbackState.lastSentUs) {
                                                    // With audio on, the very first frame sent must also
                                                    // be a key frame.
                                                    if (!encoderCallbackState.loggedStart && !encoderCallbackState.needKeyFrame && videoRecorder6.audioEnabled) {
                                                        encoderCallbackState.needKeyFrame = true;
                                                    }
                                                    if (encoderCallbackState.needKeyFrame) {
                                                        // Flag bit 1 marks a key frame; other frames are
                                                        // dropped and a key frame is requested until one
                                                        // arrives.
                                                        if ((bufferInfo.flags & 1) == 0) {
                                                            Logger3.debug(encoderCallbackState.recorder.tag, "Drop buffer by not a key frame.");
                                                            encoderCallbackState.recorder.requestKeyFrame();
                                                            break dropped;
                                                        }
                                                        encoderCallbackState.needKeyFrame = false;
                                                    }
                                                    // Logs the timing data once, for the first frame
                                                    // actually sent.
                                                    if (!encoderCallbackState.loggedStart) {
                                                        encoderCallbackState.loggedStart = true;
                                                        Logger3.debug(encoderCallbackState.recorder.tag, "data timestampUs = " + bufferInfo.presentationTimeUs + ", data timebase = " + encoderCallbackState.recorder.timebaseUs + ", current system uptimeMs = " + SystemClock.uptimeMillis() + ", current system realtimeMs = " + SystemClock.elapsedRealtime());
                                                    }
                                                    long j6 = encoderCallbackState.recorder.pausedDurationUs;
                                                    long j7 = bufferInfo.presentationTimeUs;
                                                    long j8 = j6 > 0 ? j7 - j6 : j7;
                                                    MediaCodec.BufferInfo bufferInfo2 = bufferInfo;
                                                    // A shifted time goes into a fresh BufferInfo so the
                                                    // codec's own info keeps its original time; the
                                                    // check confirms the new time still lies after the
                                                    // last sent time.
                                                    if (j7 != j8) {
                                                        ColorUtil.require(j8 > encoderCallbackState.lastSentUs);
                                                        bufferInfo2 = new MediaCodec.BufferInfo();
                                                        bufferInfo2.set(bufferInfo.offset, bufferInfo.size, j8, bufferInfo.flags);
                                                    }
                                                    // Recorded before sending, so the next frame is
                                                    // measured against this one even if sending fails.
                                                    encoderCallbackState.lastSentUs = bufferInfo2.presentationTimeUs;
                                                    try {
                                                        // Ownership of the output buffer passes with the
                                                        // EncodedFrame, so the sent label skips the release
                                                        // below. A codec error here is reported with code 1
                                                        // and ends the step.
                                                        encoderCallbackState.sendFrame(new EncodedFrame(mediaCodec, bufferIndex, bufferInfo2), streamListener, executor);
                                                        break sent;
                                                    } catch (MediaCodec.CodecException e3) {
                                                        encoderCallbackState.recorder.reportError(e3.getMessage(), e3, 1);
                                                        return;
                                                    }
                                                }
                                                // Reached when the shifted time does not pass
                                                // lastSentUs. If the dropped frame is a key frame
                                                // and audio is on, the next frame must wait for
                                                // another key frame.
                                                Logger3.debug(encoderCallbackState.recorder.tag, "Drop buffer by adjusted time is less than the last sent time.");
                                                if (encoderCallbackState.recorder.audioEnabled && (bufferInfo.flags & 1) != 0) {
                                                    encoderCallbackState.needKeyFrame = true;
                                                }
                                            }
                                        } else {
                                            Logger3.debug(encoderCallbackState.recorder.tag, "Drop buffer by not in start-stop range.");
                                            VideoRecorder videoRecorder7 = encoderCallbackState.recorder;
                                            // A pending stop completes on the first out-of-range
                                            // frame at or beyond the range's upper end, and that
                                            // frame's time becomes stopTimeUs.
                                            if (videoRecorder7.stopPending && bufferInfo.presentationTimeUs >= ((Long) videoRecorder7.startStopRange.getUpper()).longValue()) {
                                                Future<?> future2 = encoderCallbackState.recorder.stopFuture;
                                                if (future2 != null) {
                                                    future2.cancel(true);
                                                }
                                                encoderCallbackState.recorder.stopTimeUs = bufferInfo.presentationTimeUs;
                                                encoderCallbackState.recorder.finishStop();
                                                encoderCallbackState.recorder.stopPending = false;
                                            }
                                        }
                                    }
                                }
                            }
                            try {
                                // Every dropped buffer is returned here without rendering. If the
                                // release fails, the error is reported and the end-of-stream
                                // checks are skipped.
                                encoderCallbackState.recorder.encoder.releaseOutputBuffer(bufferIndex, false);
                            } catch (MediaCodec.CodecException e3) {
                                encoderCallbackState.recorder.reportError(e3.getMessage(), e3, 1);
                                return;
                            }
                        }
                        if (!encoderCallbackState.endOfStream) {
                            // Flag bit 4 is the end-of-stream flag, and it finishes the stream
                            // unless drainingEos is set while PrematureEndOfStreamVideoQuirk
                            // applies. Without the flag, a requested end finishes once a frame
                            // passes the range's upper end and stopAfterRange is set.
                            if ((bufferInfo.flags & 4) != 0 && (!encoderCallbackState.drainingEos || QuirkRegistry.INSTANCE.get(PrematureEndOfStreamVideoQuirk.class) == null)) {
                                encoderCallbackState.finishEos();
                            } else if (encoderCallbackState.eosRequested && encoderCallbackState.recorder.stopAfterRange && bufferInfo.presentationTimeUs > ((Long) encoderCallbackState.recorder.startStopRange.getUpper()).longValue()) {
                                encoderCallbackState.finishEos();
                            }
                        }
                        // drainingEos lasts for one buffer only; it is cleared after the checks
                        // above have seen it.
                        if (encoderCallbackState.drainingEos) {
                            encoderCallbackState.drainingEos = false;
                            return;
                        }
                        return;
                    default:
                        // State ordinals outside 0 to 8 are treated as a programming error.
                        Assertions.fail("Unknown state: ".concat(Messages.stateName(encoderCallbackState.recorder.state)));
                        return;
                }
            case 1:
                NativeCameraActivity nativeCameraActivity = (NativeCameraActivity) this.target;
                File videoFile = (File) this.first;
                String label = (String) this.second;
                int value = this.index;
                int defaultValue = NativeCameraActivity.DEFAULT_INT_ZERO;
                // The UI is reset before the preview opens; getClass on the path throws if the
                // path is null.
                nativeCameraActivity.resetRecordingUi();
                String absolutePath = videoFile.getAbsolutePath();
                absolutePath.getClass();
                // Opens the preview as a video with MIME type video/mp4, the label and value from
                // this task, and 2 as the final argument.
                NativeCameraActivity.showCapturedPreview(nativeCameraActivity, "video", null, absolutePath, label, value, "video/mp4", 2);
                return;
            case 2:
                ThumbnailRequest thumbnailRequest = (ThumbnailRequest) this.target;
                int requestId = this.index;
                CameraActionHandler cameraActionHandler = (CameraActionHandler) this.first;
                Bitmap bitmap = (Bitmap) this.second;
                // Stale results are dropped: with the generation at 7, a task built with index 6
                // does nothing, so only the newest thumbnail request updates the view.
                if (thumbnailRequest.requestGeneration.get() == requestId) {
                    cameraActionHandler.handle(bitmap);
                    return;
                }
                return;
            default:
                PushRegistration pushRegistration = (PushRegistration) this.target;
                int expectedSeq = this.index;
                String token = (String) this.first;
                String errorCode = (String) this.second;
                int seq = pushRegistration.seq;
                ArrayList waiters = (ArrayList) pushRegistration.waiters;
                // Only the round whose sequence matches is answered, and bumping seq turns any
                // later result for the same round into a no-op.
                if (seq == expectedSeq) {
                    pushRegistration.seq = seq + 1;
                    ((Handler) pushRegistration.handler).removeCallbacksAndMessages(null);
                    // A null or empty token keeps the previously stored token.
                    if (token != null && !StringUtils.isEmpty(token)) {
                        pushRegistration.token = token;
                    }
                    // The waiter list is copied and cleared before any waiter is answered, so a
                    // waiter added by a callback stays queued for the next round.
                    List copyOf = CollectionUtils.copyOf(waiters);
                    waiters.clear();
                    Iterator it2 = copyOf.iterator();
                    while (it2.hasNext()) {
                        MethodResult pluginResult = (MethodResult) it2.next();
                        if (token == null || StringUtils.isEmpty(token)) {
                            // Without a token each waiter gets an error, using the supplied code,
                            // or EMAS_REGISTER_FAILED when that code is null.
                            pluginResult.error(errorCode == null ? "EMAS_REGISTER_FAILED" : errorCode, "推送注册暂未完成", null);
                        } else {
                            pluginResult.success(PushRegistration.wrapToken(token));
                        }
                    }
                    Log.i("SampleEMAS", token != null && !StringUtils.isEmpty(token)
                            ? "EMAS device registration succeeded"
                            : Intrinsics.stringPlus("EMAS registration failed: ", errorCode));
                    return;
                }
                return;
        }
    }

    /**
     * Sets the same fields as the first constructor, with the index placed after the two objects.
     */
    public DispatchTask2(Object target, Object first, Object second, int index, byte kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
