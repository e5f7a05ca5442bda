package unnamed;

import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for CameraX's Recorder: a VideoCapture's output with at most one pending and one active recording (no encoder here). */
public final class Recorder {
    public static final RecorderOption defaultSettings = new RecorderOption("default encoder");
    public static final RecorderOption fallbackSettings = new RecorderOption("fallback encoder");
    public static final RecorderOption noSettings = new RecorderOption("no encoder");
    public static final VideoSpec videoSpec = new VideoSpec(QualitySpec.DEFAULT, new EncoderSpec());

    public final Object lock = new Object();
    public final AtomicReference mediaSpecSource;
    public final RecorderOption settings;
    public final RecorderOption audioSettings;
    public final RecorderOption fallback;
    public final RecorderOption extra;
    /** Runs the recorder's own steps; they run at once, on the caller's thread. */
    public final Executor executor = Runnable::run;
    public long recordingCount;
    public RecorderState state = RecorderState.IDLING;
    public RecordingRecord pendingRecording;
    public RecordingRecord activeRecording;

    /** The video encoder, its last output config, and the muxer once the first key frame started it. */
    public VideoRecorder videoEncoder;
    public EncoderOutputConfig videoOutputConfig;
    public MediaMuxer mediaMuxer;
    public int videoTrackIndex = -1;
    /** Set while the active recording stops: video that comes before the muxer starts is dropped. */
    public boolean recordingStopping;
    /** The newest key frame kept until the muxer starts, and audio samples waiting for it. */
    public EncodedFrame pendingFirstVideoData;
    public final ArrayDeque<EncodedFrame> pendingAudioData = new ArrayDeque<>();
    /** Whether an audio encoder feeds the recording (none in this stand-in unless set). */
    public boolean audioEnabled;

    public Recorder(VideoSpec spec, RecorderOption settings, RecorderOption audioSettings, RecorderOption fallback, RecorderOption extra) {
        this.mediaSpecSource = new AtomicReference(spec);
        this.settings = settings;
        this.audioSettings = audioSettings;
        this.fallback = fallback;
        this.extra = extra;
    }

    /** The value that an observable source holds now. */
    public static Object currentValue(AtomicReference source) {
        return source.get();
    }

    public void setState(RecorderState state) {
        synchronized (this.lock) {
            this.state = state;
        }
    }

    /** Makes the pending recording the active one and starts it. */
    public void startPendingRecording() {
        RecordingRecord record;
        synchronized (this.lock) {
            record = this.pendingRecording;
            if (record == null || this.activeRecording != null) {
                return;
            }
            this.pendingRecording = null;
            this.activeRecording = record;
            this.state = RecorderState.RECORDING;
        }
        record.start();
    }

    /** Leaves the error state for idle, keeping a pending recording. */
    public void reset() {
        synchronized (this.lock) {
            if (this.state == RecorderState.ERROR) {
                this.state = this.pendingRecording != null ? RecorderState.PENDING_RECORDING : RecorderState.IDLING;
            }
        }
    }

    /** Ends a recording that never started, with the error code. */
    public void finishWithError(RecordingRecord record, int errorCode) {
        record.finish(errorCode, null);
    }

    /** Stops the recording with this id: the active one finalizes, a pending one is dropped; then a pending one starts. */
    public void stop(long recordingId) {
        RecordingRecord ended = null;
        int errorCode = VideoFinalizeEvent.ERROR_NONE;
        boolean startNext = false;
        synchronized (this.lock) {
            if (this.activeRecording != null && this.activeRecording.recordingId == recordingId) {
                ended = this.activeRecording;
                this.activeRecording = null;
                startNext = this.pendingRecording != null;
                this.state = startNext ? RecorderState.PENDING_RECORDING : RecorderState.IDLING;
            } else if (this.pendingRecording != null && this.pendingRecording.recordingId == recordingId) {
                ended = this.pendingRecording;
                this.pendingRecording = null;
                errorCode = VideoFinalizeEvent.ERROR_NO_VALID_DATA;
                if (this.state == RecorderState.PENDING_RECORDING) {
                    this.state = this.activeRecording != null ? RecorderState.RECORDING : RecorderState.IDLING;
                }
            }
        }
        if (ended != null) {
            ended.finish(errorCode, null);
        }
        if (startNext) {
            startPendingRecording();
        }
    }

    public boolean isAudioEnabled() {
        return audioEnabled;
    }

    /** Starts an MPEG-4 muxer on the recording's file with the video format, then writes the kept key frame. */
    public void setupAndStartMuxer(RecordingRecord record) {
        MediaMuxer muxer;
        try {
            muxer = new MediaMuxer(record.output.options.file.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            record.finish(VideoFinalizeEvent.ERROR_INVALID_OUTPUT_OPTIONS, e);
            return;
        }
        videoTrackIndex = muxer.addTrack(videoOutputConfig.getMediaFormat());
        muxer.start();
        mediaMuxer = muxer;
        EncodedFrame first = pendingFirstVideoData;
        pendingFirstVideoData = null;
        if (first != null) {
            try {
                writeVideoData(first, record);
            } finally {
                first.close();
            }
        }
    }

    /** Writes one encoded video buffer to the muxer's video track. */
    public void writeVideoData(EncodedFrame frame, RecordingRecord record) {
        ByteBuffer buffer = frame.codec.getOutputBuffer(frame.bufferIndex);
        mediaMuxer.writeSampleData(videoTrackIndex, buffer, frame.info);
    }
}
