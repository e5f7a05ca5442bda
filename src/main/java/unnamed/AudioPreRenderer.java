/*
 * Prepares one custom audio track for a video composition. It clamps the trim window to the video
 * length, then decodes and renders the source audio into a segment file. It wraps that file in an
 * audio-only media request that carries optional effect and volume processors. Callers set the
 * public fields before calling preRender. preRenderAudioTrack does the decoding and rendering
 * through AudioSegments and deletes the decoded temp file afterwards. A null result means the
 * track is skipped: the file is missing, the play window is empty, or the decode or render gave
 * null or the decode threw.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaMetadata;

import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class AudioPreRenderer {

    public final Context context;
    public final String audioPath;
    /**
     * Video length in microseconds; it caps the trim end and is passed to the renderer.
     */
    public final long durationUs;

    public long startUs;
    public boolean looping;
    /**
     * Optional; null is passed through to decodeAudio as is.
     */
    public Long sourceOffsetUs;
    /**
     * A null trim start means 0 and a null trim end means durationUs.
     */
    public Long trimStartUs;
    public Long trimEndUs;
    public float volume;
    public long fadeInUs;
    public long fadeOutUs;
    public AudioEffect effect;

    public AudioPreRenderer(Context context, String audioPath, long durationUs) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(audioPath);
        this.context = context;
        this.audioPath = audioPath;
        this.durationUs = durationUs;
        // Defaults are to loop the clip and to keep volume at 1.0, which adds no volume processor.
        this.looping = true;
        this.volume = 1.0f;
    }

    public void setStartUs(Long startUs) {
        // Null or negative input is stored as 0; for example, setStartUs(-500L) stores 0.
        this.startUs = startUs != null ? startUs : 0;
        if (this.startUs < 0) this.startUs = 0;
    }

    public PreRenderResult preRender() {
        if (!MathUtil.fileExists(context, audioPath)) {
            Logger4.error(
                    "ProVideoEditor-Renderer",
                    "Custom audio file not found: " + audioPath);
            return null;
        }

        // Example: with durationUs 10_000_000, trimStartUs 2_000_000 and trimEndUs 15_000_000, the
        // end is clamped to 10_000_000 and the play duration is 8_000_000.
        long customTrimStart = trimStartUs != null ? trimStartUs : 0;
        if (customTrimStart < 0) customTrimStart = 0;

        long customTrimEnd = trimEndUs != null ? trimEndUs : durationUs;
        if (customTrimEnd > durationUs) customTrimEnd = durationUs;

        long customPlayDurationUs = customTrimEnd - customTrimStart;
        if (customPlayDurationUs < 0) customPlayDurationUs = 0;

        // An empty window, such as a trim start at or past the clamped end, skips the track.
        if (customPlayDurationUs <= 0) {
            Logger4.warn(
                    "ProVideoEditor-Renderer",
                    "Custom audio play duration <= 0, skipping track");
            return null;
        }

        // The helper checks the file again and may return null; that null is passed on as a
        // skipped track.
        RenderedAudio rendered =
                preRenderAudioTrack(
                        context,
                        audioPath,
                        startUs,
                        sourceOffsetUs,
                        customPlayDurationUs,
                        customTrimStart,
                        looping,
                        durationUs,
                        fadeInUs,
                        fadeOutUs);

        if (rendered == null) {
            return null;
        }

        File segmentFile = rendered.file;

        // Range, timing, flags and metadata all use default values; only the URI of the rendered
        // segment is specific to this track.
        MediaTimeRangeBuilder config = new MediaTimeRangeBuilder();
        new EnumIndex();
        List streamKeys = Collections.EMPTY_LIST;
        ImmutableList sharedValue = hl4.e;
        ImmutableList emptyList = hl4.e;
        TimelineSource settingsBuilder = new TimelineSource();
        EmptyFlagSet requestInfo = EmptyFlagSet.INSTANCE;
        Uri uri = Uri.fromFile(segmentFile);
        SourceUri source =
                uri != null
                        ? new SourceUri(uri, null, null, streamKeys, emptyList, null, -9223372036854775807L)
                        : null;

        ConsumerTarget request =
                new ConsumerTarget(
                        "",
                        new MediaTimeRange(config),
                        source,
                        new ClipTimings(settingsBuilder),
                        MediaMetadata.EMPTY,
                        requestInfo);

        Float audioVolume = volume;
        AudioEffect audioEffect = effect;

        ListBuilder2 audioProcessorsBuilder = DelayUtils.newList();

        if (audioEffect != null) {
            // A no-op effect adds no processor, so only an effect that changes the audio enters
            // the chain.
            AudioEffect effectToApply = audioEffect.isNoOp() ? null : audioEffect;
            if (effectToApply != null) {
                audioProcessorsBuilder.add(new EffectProcessor(effectToApply));
            }
        }

        // A volume of exactly 1.0 adds nothing; a volume of 0.5 adds one VolumeAudioProcessor,
        // placed after any effect processor.
        if (!ObjectUtils2.areEqualFloat(audioVolume, 1.0f)) {
            audioProcessorsBuilder.add(new VolumeAudioProcessor(audioVolume));
        }

        ListBuilder2 audioProcessors = DelayUtils.copyOf(audioProcessorsBuilder);

        RequestBuilder wrapper = new RequestBuilder(request);
        // The request is flagged audio-only and given the processors collected above as its effect
        // chain.
        wrapper.audioOnly = true;
        wrapper.effects = new EffectChain(audioProcessors, hl4.e);
        RequestWrapper projectConfig = new RequestWrapper(wrapper);
        // The group holds just this one request, and the result pairs it with the segment file so
        // that the caller can reach the file.
        ProjectConfigGroup configGroup = new ProjectConfigGroup(new RequestWrapper[] {projectConfig});

        ListTransform audioAsset = new ListTransform(configGroup);

        return new PreRenderResult(audioAsset, segmentFile);
    }

    /**
     * Decodes the source from a non-negative start and renders it with the trim, loop and fade
     * settings. It returns null on a missing file, a non-positive duration, a null decode or a
     * decode exception.
     */
    private static RenderedAudio preRenderAudioTrack(
            Context context,
            String localPath,
            long compositionStartUs,
            Long sourceOffsetUsOpt,
            long customPlayDurationUs,
            long customTrimStartUs,
            boolean looping,
            long videoDurationUs,
            long fadeInUs,
            long fadeOutUs) {
        if (!MathUtil.fileExists(context, localPath)) {
            Logger4.error(
                    "ProVideoEditor-Renderer",
                    "AudioPreRenderer: source file not found: " + localPath);
            return null;
        }

        long compositionDurationUs = customPlayDurationUs;
        if (compositionDurationUs <= 0) {
            Logger4.warn(
                    "ProVideoEditor-Renderer",
                    "AudioPreRenderer: compositionDurationUs <= 0, skipping");
            return null;
        }
        long startUs = compositionStartUs >= 0 ? compositionStartUs : 0;

        DecodedAudio decoded;
        try {
            decoded = AudioSegments.decodeAudio(
                    context, localPath, startUs, sourceOffsetUsOpt);
            if (decoded == null) {
                return null;
            }
        } catch (Exception e) {
            Logger4.error(
                    "ProVideoEditor-Renderer",
                    "AudioPreRenderer: decode failed: " + e.getMessage());
            return null;
        }

        // Exceptions from renderAudio are not caught here and reach the caller of preRender; the
        // finally block still deletes the temp file.
        try {
            return AudioSegments.renderAudio(
                    context,
                    decoded,
                    looping,
                    customTrimStartUs,
                    compositionDurationUs,
                    videoDurationUs,
                    fadeInUs,
                    fadeOutUs);
        } finally {
            // The decoded temp file is only needed while rendering
            ((File) decoded.tempFile).delete();
        }
    }
}
