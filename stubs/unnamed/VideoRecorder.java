package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;
import android.util.Range;
import android.util.Rational;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Stand-in for CameraX's EncoderImpl (CameraX isn't on the class path), under the member names its
 * callers use: one MediaCodec encoder, its state (an InternalState ordinal plus one), the listener
 * its output goes to, and the start/stop and pause ranges that decide which buffers are sent.
 */
public final class VideoRecorder {
    public final String tag;
    public final MediaCodec encoder;
    public final boolean audioEnabled;
    public final Object stateLock = new Object();
    public int state = 1;
    public StreamListener streamListener;
    public Executor listenerExecutor;
    /** The encoder's own executor, and the clock its buffers are stamped with (microseconds). */
    public Executor executor;
    public TimeSource clock;
    public Rational aspectRatio;
    public RecorderOutput output;
    /** The time base of the encoder's timestamps, in microseconds. */
    public long timebaseUs;
    /** Added to a timestamp by adjustTimestamp (the offset between the two time bases). */
    public long timebaseOffsetUs;
    public Range<Long> startStopRange = Range.create(0L, Long.MAX_VALUE);
    public final ArrayDeque<Range<Long>> pausedRanges = new ArrayDeque<>();
    public long pausedDurationUs;
    public long stopTimeUs;
    public boolean stopPending;
    public boolean stopAfterRange;
    public Future<?> stopFuture;

    public VideoRecorder(String tag, MediaCodec encoder, boolean audioEnabled) {
        this.tag = tag;
        this.encoder = encoder;
        this.audioEnabled = audioEnabled;
    }

    /** The timestamp moved into the other time base. */
    public long adjustTimestamp(long timestampUs) {
        return timestampUs + timebaseOffsetUs;
    }

    /** Suspends (or resumes) the codec's input. */
    public void suspendEncoder(boolean suspend) {
        Bundle params = new Bundle();
        params.putInt(MediaCodec.PARAMETER_KEY_SUSPEND, suspend ? 1 : 0);
        encoder.setParameters(params);
    }

    /** Asks the codec for a sync frame as its next output. */
    public void requestKeyFrame() {
        Bundle params = new Bundle();
        params.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
        encoder.setParameters(params);
    }

    /** Ends the stop that was pending: the codec's input stream ends at stopTimeUs. */
    public void finishStop() {
        startStopRange = Range.create(startStopRange.getLower(), stopTimeUs);
        encoder.signalEndOfInputStream();
    }

    /** Logs an encoder error and moves to the error state (ordinal 7, plus one). */
    public void reportError(String message, Throwable error, int code) {
        Logger3.error(tag, "Encoder error " + code + ": " + message, error);
        synchronized (stateLock) {
            state = 8;
        }
    }

    /** Work scheduled with a clock token, in order. */
    public final java.util.List<Object[]> scheduled = new java.util.ArrayList<>();

    /** Schedules the work with the token. */
    public void schedule(EditorChannels work, Token token) {
        scheduled.add(new Object[]{work, token});
    }

    /** The encoder's input (a MediaCodecSurface for a surface input). */
    public Object input;
    /** Whether the next stop stops the codec rather than flushing it, whether a stop is forced, and whether it stopped. */
    public boolean stopInsteadOfFlush;
    public boolean forceStop;
    public boolean codecStopped;
    /** The state changes it went through, in order. */
    public final java.util.List<Integer> stateHistory = new java.util.ArrayList<>();

    public void setState(int state) {
        this.state = state;
        stateHistory.add(state);
    }

    /** Resets the codec (back to its uninitialized state). */
    public void resetCodec() {
        encoder.reset();
        codecStopped = false;
    }

    public void startCodec() {
        encoder.start();
    }

    public void pauseCodec() {
        suspendEncoder(true);
    }

    /** Releases the codec after a stop; the encoder then ends in state 8 (released). */
    public void finishRelease() {
        encoder.release();
        setState(8);
    }

    /** The encoder's time source. */
    public interface TimeSource {
        long now();
    }
}
