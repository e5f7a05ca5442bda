/*
 * Gathers media and camera helpers behind several factory and policy interfaces. Static methods
 * build camera resolution selections, create and configure MediaCodec instances, find an audio
 * track and decode it into per-frame level samples. Instance methods answer the interfaces, mostly
 * with fixed values. The kind byte, fixed at construction, picks the loader that createLoader
 * builds and whether toString returns a fixed label. Audio levels come from findAudioTrack
 * choosing the extractor track, then decodeAudioLevels feeding an AudioSampler until end of
 * stream.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Size;
import android.view.Surface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;

public class CodecHelper implements PlatformSupport, SourceLoaderFactory, SubtitleParserFactory, DecoderFactory, TimelineFactory, ClockSource2, PickerPolicy {
    public static CodecHelper sharedInstance;

    /**
     * Selects behaviour in createLoader and toString; the Settings constructor fixes it at 16,
     * which takes the default branch of both switches.
     */
    public final byte kind;

    /**
     * The settings argument is not read, so instances built here always build a DirectLoader and
     * print with the inherited toString.
     */
    public CodecHelper(Settings settings) {
        this.kind = 16;
    }

    public static Selection newSelection(Category levelName, SizeTier specifiedResolution, Constraints specifiedFeatures) {
        return new Selection(levelName, specifiedResolution, specifiedFeatures);
    }

    public static Selection defaultSelection(Category levelName, SizeTier specifiedResolution) {
        return newSelection(levelName, specifiedResolution, Selection.DEFAULT_CONSTRAINTS);
    }

    /**
     * Looks up the codec by the exact name held in the descriptor, inside a trace section named
     * createCodec: followed by that name.
     */
    public static MediaCodec createCodec(EditorStateMachine dequeued) throws IOException {
        CodecInfo codecInfo = (CodecInfo) dequeued.descriptor;
        String trace = "createCodec:" + codecInfo.name;
        Trace.beginSection(trace);
        MediaCodec codec = MediaCodec.createByCodecName((String) codecInfo.name);
        Trace.endSection();
        return codec;
    }

    /**
     * Drives the codec synchronously: each pass may queue one extractor sample and then drains at
     * most one output buffer, both with 10 ms timeouts, until an output buffer carries the
     * end-of-stream flag. Format values start from the input format, defaulting to 0 Hz, 0
     * channels and 16-bit PCM, and are replaced by any INFO_OUTPUT_FORMAT_CHANGED report; while
     * rate or channel count is 0 no samples are emitted. A null input buffer makes it return at
     * once without signalling end of stream.
     */
    public static void decodeAudioLevels(MediaExtractor extractor, MediaCodec codec, AudioSampler sampler, MediaFormat inputFormat, long maxSampleTimeUs, PickFilesContinuation cont) {
        int sampleRate = inputFormat.containsKey("sample-rate") ? inputFormat.getInteger("sample-rate") : 0;
        int channelCount = inputFormat.containsKey("channel-count") ? inputFormat.getInteger("channel-count") : 0;
        int pcmEncoding = inputFormat.containsKey("pcm-encoding") ? inputFormat.getInteger("pcm-encoding") : 2;

        boolean outputDone = false;
        boolean inputDone = false;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();

        while (!outputDone) {
            if (!inputDone) {
                int inputIndex = codec.dequeueInputBuffer(10000L);
                if (inputIndex >= 0) {
                    Buffer inputBuffer = codec.getInputBuffer(inputIndex);
                    if (inputBuffer == null) {
                        DiagnosticLog.warn("decoder input buffer is missing");
                        return;
                    }
                    inputBuffer.clear();
                    long sampleTime = extractor.getSampleTime();
                    int sampleSize = extractor.readSampleData((ByteBuffer) inputBuffer, 0);
                    // Input ends when the extractor has no data left (negative size) or the sample
                    // starts after maxSampleTimeUs; a negative sample time never ends it. An empty
                    // buffer with flag 4, end of stream, then tells the codec to flush what it
                    // holds.
                    if (sampleSize < 0 || (sampleTime >= 0 && sampleTime > maxSampleTimeUs)) {
                        codec.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                        inputDone = true;
                    } else {
                        codec.queueInputBuffer(inputIndex, 0, sampleSize, sampleTime, 0);
                        extractor.advance();
                    }
                }
            }
            // Runs on every pass, even after input has ended, which is how the remaining decoded
            // output is drained.
            int outputIndex = codec.dequeueOutputBuffer(info, 10000L);
            if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat format = codec.getOutputFormat();
                if (format.containsKey("sample-rate")) {
                    sampleRate = format.getInteger("sample-rate");
                }
                if (format.containsKey("channel-count")) {
                    channelCount = format.getInteger("channel-count");
                }
                if (format.containsKey("pcm-encoding")) {
                    pcmEncoding = format.getInteger("pcm-encoding");
                }
            } else if (outputIndex != MediaCodec.INFO_TRY_AGAIN_LATER && outputIndex >= 0) {
                ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
                // Empty buffers and those flagged 2, codec config data, produce no samples but are
                // still released below.
                if (outputBuffer != null && info.size > 0 && (info.flags & 2) == 0) {
                    // The duplicate is windowed to offset up to offset plus size, clamped to
                    // capacity, so reading it leaves the codec buffer's own position and limit
                    // unchanged.
                    ByteBuffer buffer = outputBuffer.duplicate();
                    ((Buffer) buffer).position(Math.max(info.offset, 0));
                    ((Buffer) buffer).limit(Math.min(info.offset + info.size, outputBuffer.capacity()));
                    long presentationTimeUs = info.presentationTimeUs;
                    if (pcmEncoding == 4) {
                        // Float PCM: four bytes per sample
                        if (sampleRate > 0 && channelCount > 0) {
                            ByteBuffer view = buffer.duplicate().order(ByteOrder.nativeOrder());
                            int frameSize = channelCount * 4;
                            if (frameSize > 0 && view.remaining() >= frameSize) {
                                int frameCount = view.remaining() / frameSize;
                                for (int i = 0; i < frameCount; i++) {
                                    double sumSquares = 0.0;
                                    float peak = 0.0f;
                                    for (int ch = 0; ch < channelCount; ch++) {
                                        // Magnitudes are clamped to 0..1, so out-of-range float
                                        // samples cannot push the peak above 1.
                                        float sample = MathUtils.clamp(Math.abs(view.getFloat()), 0.0f, 1.0f);
                                        peak = Math.max(peak, sample);
                                        sumSquares += (double) sample * sample;
                                    }
                                    // Frame i is offset from the buffer's presentation time by its
                                    // position; at 48000 Hz frame 480 lands 480 * 1000000 / 48000
                                    // = 10000 us later.
                                    long sampleTimeUs = (i * 1000000L) / sampleRate;
                                    // The peak is the largest channel magnitude and the level is
                                    // the root mean square across channels; stereo values 0.6 and
                                    // 0.8 give peak 0.8 and RMS sqrt((0.36 + 0.64) / 2), about
                                    // 0.707.
                                    sampler.addSample(peak, (float) Math.sqrt(sumSquares / channelCount), presentationTimeUs + sampleTimeUs);
                                }
                            }
                        }
                    } else if (sampleRate > 0 && channelCount > 0) {
                        // 16-bit PCM
                        ByteBuffer view = buffer.duplicate().order(ByteOrder.nativeOrder());
                        // Every encoding other than 4 takes this branch, so each channel value is
                        // read as a two-byte short; bytes short of a whole frame are ignored.
                        int frameSize = channelCount * 2;
                        if (frameSize > 0 && view.remaining() >= frameSize) {
                            int frameCount = view.remaining() / frameSize;
                            for (int i = 0; i < frameCount; i++) {
                                double sumSquares = 0.0;
                                float peak = 0.0f;
                                for (int ch = 0; ch < channelCount; ch++) {
                                    // Dividing by 32768 maps magnitudes into 0..1: -32768 gives
                                    // exactly 1.0 and 16384 gives 0.5.
                                    float sample = Math.abs(view.getShort()) / 32768.0f;
                                    peak = Math.max(peak, sample);
                                    sumSquares += (double) sample * sample;
                                }
                                long sampleTimeUs = (i * 1000000L) / sampleRate;
                                sampler.addSample(peak, (float) Math.sqrt(sumSquares / channelCount), presentationTimeUs + sampleTimeUs);
                            }
                        }
                    }
                }
                // Released without rendering for every dequeued index, config and empty buffers
                // included, so the codec can reuse it.
                codec.releaseOutputBuffer(outputIndex, false);
                // Only the end-of-stream flag on an output buffer stops the loop; ending input
                // alone does not.
                outputDone = (info.flags & 4) != 0;
            }
            // Each pass fetches the continuation's context and requires it to be non-null.
            PluginContext taskContext = cont.getContext();
            MathUtils2.requireNonNull(taskContext);
        }
    }

    /**
     * Returns the index of the first track whose MIME type starts with audio/; if none matches it
     * logs a warning and still returns 0, so callers cannot tell a missing audio track from track
     * 0.
     */
    public static int findAudioTrack(MediaExtractor extractor) {
        int trackCount = extractor.getTrackCount();
        for (int i = 0; i < trackCount; i++) {
            MediaFormat format = extractor.getTrackFormat(i);
            String mime = format.getString("mime");
            if (mime != null && StringUtils2.startsWith(mime, "audio/", false)) {
                return i;
            }
        }
        DiagnosticLog.warn("audio track is missing");
        return 0;
    }

    /**
     * Checks run in order, and a use case that matches none maps to UNDEFINED.
     */
    public static UseCaseType mapUseCaseType(CameraUseCase useCase) {
        if (useCase instanceof Preview) {
            return UseCaseType.PREVIEW;
        }
        if (useCase instanceof ImageCapture) {
            return UseCaseType.IMAGE_CAPTURE;
        }
        if (MediaUtils2.isVideoCaptureUseCase(useCase)) {
            return UseCaseType.VIDEO_CAPTURE;
        }
        if (useCase instanceof StreamSharingUseCase) {
            return UseCaseType.STREAM_SHARING;
        }
        return UseCaseType.UNDEFINED;
    }

    /**
     * Classifies the configured size into a SizeTier and pairs it with the camera's Category from
     * Selection.LEVEL_BY_ID, or PRIV when the id is absent. Session type 1 compares area with the
     * camera's 720p and 1440p sizes; FEATURE_COMBINATION_TABLE mode needs an exact size match with
     * a listed tier or the camera's maximum; otherwise area is tested against VGA, preview,
     * record, maximum and ultra-maximum in rising order. No match leaves NOT_SUPPORT.
     */
    public static Selection selectResolution(int cameraId, Size configuredResolution, SizeProfile combinationInfo, int configuredSessionType, FeatureMode cameraMode, Constraints specifiedFeatures) {
        LinkedHashMap maximumSizes = combinationInfo.maxSizes;
        Category levelName = Category.PRIV;
        Category category = (Category) Selection.LEVEL_BY_ID.get(cameraId);
        if (category != null) {
            levelName = category;
        }
        SizeTier useResolution = SizeTier.NOT_SUPPORT;
        int configuredSize = configuredResolution.getWidth() * configuredResolution.getHeight();
        if (configuredSessionType == 1) {
            Size size720p = (Size) combinationInfo.size720pMap.get(cameraId);
            // Compares areas, not shapes: with a 1280x720 entry, both 1280x720 and 960x960 (921600
            // pixels each) become S720P_16_9.
            if (configuredSize <= SizeUtils.area(size720p)) {
                useResolution = SizeTier.S720P_16_9;
            } else {
                Size size1440p = (Size) combinationInfo.size1440pMap.get(cameraId);
                if (configuredSize <= SizeUtils.area(size1440p)) {
                    useResolution = SizeTier.S1440P_4_3;
                }
            }
        } else if (cameraMode == FeatureMode.FEATURE_COMBINATION_TABLE) {
            Size sizeMaximum = (Size) maximumSizes.get(cameraId);
            SizeTier[] sizeTierArr = Selection.ALL_RESOLUTIONS;
            int length = sizeTierArr.length;
            for (int i = 0; i < length; i++) {
                SizeTier r = sizeTierArr[i];
                // The first tier in ALL_RESOLUTIONS whose size equals the configured size wins.
                if (configuredResolution.equals(r.size)) {
                    useResolution = r;
                    break;
                }
            }
            // Checked only after the tier list, so a listed tier that equals the maximum size
            // keeps its listed tier.
            if (useResolution == SizeTier.NOT_SUPPORT && configuredResolution.equals(sizeMaximum)) {
                useResolution = SizeTier.MAXIMUM;
            }
        } else {
            Size sizeVGA = combinationInfo.vgaSize;
            if (configuredSize <= sizeVGA.getWidth() * sizeVGA.getHeight()) {
                useResolution = SizeTier.VGA;
            } else {
                Size sizePreview = combinationInfo.previewSize;
                if (configuredSize <= sizePreview.getWidth() * sizePreview.getHeight()) {
                    useResolution = SizeTier.PREVIEW;
                } else {
                    Size sizeRecord = combinationInfo.recordSize;
                    if (configuredSize <= sizeRecord.getWidth() * sizeRecord.getHeight()) {
                        useResolution = SizeTier.RECORD;
                    } else {
                        Size sizeMaximum = (Size) maximumSizes.get(cameraId);
                        Size sizeUltraMax = (Size) combinationInfo.ultraSizes.get(cameraId);

                        // Sizes up to the maximum count as MAXIMUM unless the session type is 2
                        if ((sizeMaximum != null && configuredSize > sizeMaximum.getWidth() * sizeMaximum.getHeight()) || configuredSessionType == 2) {
                            // Ultra-maximum applies only when the camera has such a size and the
                            // area fits within it; otherwise the result stays NOT_SUPPORT.
                            if (sizeUltraMax != null && configuredSize <= sizeUltraMax.getWidth() * sizeUltraMax.getHeight()) {
                                useResolution = SizeTier.ULTRA_MAXIMUM;
                            }
                        } else {
                            // Also reached when the camera has no maximum size and the session
                            // type is not 2.
                            useResolution = SizeTier.MAXIMUM;
                        }
                    }
                }
            }
        }
        return newSelection(levelName, useResolution, specifiedFeatures);
    }

    @Override
    public FloatVector pickByOffset(long timeUs, FloatVector quickest1, FloatVector quickest2, FloatVector defaultCandidate) {
        // Negative times pick quickest1 and all others quickest2; defaultCandidate is ignored.
        return timeUs < 0 ? quickest1 : quickest2;
    }

    @Override
    public SourceLoader createLoader(BufferFactory factory) {
        // Kinds 3, 4 and 5 load Uri models as asset descriptors, parcel descriptors or streams; 19
        // loads ModelKey streams through UriLoader with mode 1; any other kind, 16 from the
        // Settings constructor included, uses DirectLoader.
        switch (this.kind) {
            case 3:
                return new UriLoader(factory.buildFactory(Uri.class, AssetFileDescriptor.class), (byte) 0);
            case 4:
                return new UriLoader(factory.buildFactory(Uri.class, ParcelFileDescriptor.class), (byte) 0);
            case 5:
                return new UriLoader(factory.buildFactory(Uri.class, InputStream.class), (byte) 0);
            case 19:
                return new UriLoader(factory.buildFactory(ModelKey.class, InputStream.class), (byte) 1);
            default:
                return new DirectLoader(factory.buildFactory(ModelKey.class, InputStream.class));
        }
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public long getDurationUs(InputSource input) {
        return -1L;
    }

    public boolean acceptsText(CharSequence text) {
        return false;
    }

    @Override
    public void seek(long positionUs) {
    }

    @Override
    public boolean supportsFormat(TrackFormat format) {
        return false;
    }

    @Override
    public int getSupportLevel(TrackFormat format) {
        return 1;
    }

    @Override
    public int getDefaultFlags() {
        return 0;
    }

    @Override
    public FloatVector pickFallback(long timeUs, FloatVector quickest1, FloatVector quickest2, FloatVector defaultCandidate) {
        // Ignores the time and both quickest candidates.
        return defaultCandidate;
    }

    @Override
    public CueParser createSubtitleParser(TrackFormat format) {
        // Throws for every format, matching supportsFormat, which rejects every format.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public CodecAdapter createDecoder(EditorStateMachine dequeued) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(dequeued);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) dequeued.surface;
            int flags = 0;
            // A non-zero flag is used only for surfaceless low-latency codecs on API 35 or later;
            // every other case configures with no flags.
            if (surface == null && ((CodecInfo) dequeued.descriptor).lowLatency && Build.VERSION.SDK_INT >= 35) {
                flags = 8;
            }
            codec.configure((MediaFormat) dequeued.format, (Surface) dequeued.surface, (MediaCrypto) dequeued.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new MediaCodecDecoder(codec, (MediaCodecDecoder) dequeued.previous);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    @Override
    public PortPair openPortPair(int localPort) throws PortException {
        PortChannel first = new PortChannel();
        PortChannel second = new PortChannel();
        try {
            PortSpec spec = ArrayUtils.forPort(0);
            first.socket.bind(spec);
            int assigned = first.getLocalPort();
            // The even port of the pair leads; its partner takes the adjacent port
            boolean isFirst = assigned % 2 == 0;
            PortSpec peerSpec = ArrayUtils.forPort(isFirst ? assigned + 1 : assigned - 1);
            second.socket.bind(peerSpec);
            if (isFirst) {
                // The returned channel is always the even-numbered one, with its odd partner in
                // peer.
                first.peer = second;
                return first;
            }
            second.peer = first;
            return second;
        } catch (IOException e) {
            QuietCloser.closeQuietly(first);
            QuietCloser.closeQuietly(second);
            throw e;
        }
    }

    @Override
    public long elapsedRealtimeMicros() {
        // Time since boot, counting deep sleep, converted to microseconds by truncating division.
        return SystemClock.elapsedRealtimeNanos() / 1000;
    }

    @Override
    public ClockSource2 newSystemClock() {
        return new RealClock();
    }

    @Override
    public long nanoTimeMicros() {
        return System.nanoTime() / 1000;
    }

    @Override
    public TimelineInfo createTimeline() {
        return new UnknownDurationTimeline(-9223372036854775807L);
    }

    @Override
    public String toString() {
        // Only kind 6 has a label of its own; every other kind uses Object.toString.
        return switch (this.kind) {
            case 6 -> "ReusedSlotId";
            default -> super.toString();
        };
    }

    public CodecHelper(byte kind) {
        this.kind = kind;
    }
}
