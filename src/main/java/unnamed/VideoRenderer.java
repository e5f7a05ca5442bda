/*
 * Prepares and starts video exports from a list of clips on Android. startRender looks at the
 * request to decide whether preparation work is needed: overlays, a speed value, audio clips,
 * keying, effects, several clips with a 10-bit HEVC source, reversed clips or transitions. If so,
 * it hands everything to a RenderJob on a new thread; otherwise it calls runExport directly.
 * prerenderReverse and renderTransitions replace reversed clips with forward-playing renders and
 * insert pre-rendered blend clips between trimmed neighbours, registering each produced file with
 * a TempFileRegistry. runExport resolves the output file, builds the edit plan, decides from
 * probed source bitrates whether a bitrate cap forces a re-encode, then builds a transformer and
 * starts an ExportJob thread.
 */
package unnamed;

import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class VideoRenderer {

    /**
     * Insertion-ordered set of three integer codes, exposed as a raw Set.
     */
    public static final Set CODEC_ERROR_CODES = new LinkedHashSet<>(Arrays.asList(4001, 4003, 3001));

    public final Context context;
    /**
     * Supplies source durations when a clip has no end, and the file-size fallback for bitrate in
     * runExport.
     */
    public final MediaProbe mediaProbe;
    /**
     * Consulted only by startRender, when nothing else already requires pre-transcoding and there
     * is more than one clip.
     */
    public final HevcDetector hevcDetector;

    /**
     * Builds the probe and the detector once, so every render started from this instance reuses
     * them.
     */
    public VideoRenderer(final Context context) {
        super();
        this.context = context;
        this.mediaProbe = new MediaProbe(context, (byte) 8);
        this.hevcDetector = new HevcDetector(context);
    }

    // Both clips of a blended boundary must share a chroma key, otherwise the blend is left unkeyed
    public static ChromaKeyResolution resolveChromaKey(VideoClip outgoing, VideoClip incoming,
            ChromaKey fallbackKey, String boundary) {
        // A missing key on either side is replaced by fallbackKey before comparing. A clip without
        // its own key therefore matches a keyed neighbour only when that key equals the fallback.
        // Example: outgoing null, incoming K and fallback K give (K, false); incoming J gives
        // (null, true) and a warning. Both sides null with a null fallback compare equal and give
        // (null, false).
        ChromaKey outgoingKey = outgoing.chromaKey;
        if (outgoingKey == null) {
            outgoingKey = fallbackKey;
        }
        ChromaKey incomingKey = incoming.chromaKey;
        if (Objects.equals(outgoingKey, incomingKey != null ? incomingKey : fallbackKey)) {
            return new ChromaKeyResolution(outgoingKey, false);
        }
        Logger.warn("ProVideoEditor-Renderer",
                "Chroma key: the two clips at boundary " + boundary
                + " use different keys; the pre-rendered transition blend is emitted unkeyed");
        // The second field is true only on this path, flagging that the keys disagreed.
        return new ChromaKeyResolution(null, true);
    }

    public static void deletePreRenderedAudio(List files) {
        // Each file is handled on its own: a missing file is skipped silently, and an exception
        // while deleting is logged before the loop moves on to the next file.
        for (File file : (List<File>) files) {
            try {
                if (file.exists()) {
                    boolean deleted = file.delete();
                    Logger.info("ProVideoEditor-Renderer",
                            "Cleanup pre-rendered audio file: " + file.getName() + ", deleted=" + deleted);
                }
            } catch (Exception e) {
                Logger.warn("ProVideoEditor-Renderer",
                        "Failed to delete pre-rendered audio file " + file.getName() + ": " + e.getMessage());
            }
        }
    }

    // Clips whose trimmed range is empty are dropped
    public static final void addIfNotEmpty(ArrayList list, VideoClip clip) {
        // A null start counts as zero and a null end means no upper bound, so such clips are
        // always kept. Example: start 5000000 with end 5000000 is dropped; end 5000001 is kept.
        Long start = clip.startUs;
        long startUs = start != null ? start.longValue() : 0L;
        Long end = clip.endUs;
        if (end != null && end <= startUs) {
            return;
        }
        list.add(clip);
    }

    public static final VideoClip remapClipPath(LinkedHashMap pathMap, VideoClip clip) {
        String inputPath = clip.inputPath;
        // A path absent from the map maps to itself.
        String mappedPath = (String) pathMap.get(inputPath);
        if (mappedPath == null) {
            mappedPath = inputPath;
        }
        // Only a changed path produces a copy carrying the new path; otherwise the very same
        // instance is returned.
        if (!Objects.equals(mappedPath, inputPath)) {
            return VideoClip.copy(clip, mappedPath, null, null, 4094);
        }
        return clip;
    }

    /**
     * Pre-renders every valid transition into its own blend clip, trimming the neighbouring
     * clips accordingly. The last clip's transition blends back into the first clip (loop wrap).
     */
    public final List renderTransitions(List clips, boolean keepAudio, ChromaKey fallbackKey,
            AtomicBoolean cancelled, TempFileRegistry tempFiles, ItemAction progress) {
        // The loop wrap needs a last clip with a valid transition and no reversal on the first or
        // last clip, because reversed clips are never blended.
        MediaProbe probe = this.mediaProbe;
        Long zero = 0L;
        VideoClip lastClip = clips.isEmpty() ? null : (VideoClip) clips.get(clips.size() - 1);
        TransitionSpec loopTransition;
        if (lastClip == null || (loopTransition = lastClip.transition) == null || !loopTransition.isValid()
                || ((VideoClip) clips.get(0)).reverseVideo || lastClip.reverseVideo) {
            loopTransition = null;
        }
        // Counts valid transitions on every clip but the last; the last clip's transition only
        // matters as the loop wrap.
        int boundaryCount = 0;
        if (clips.size() >= 2) {
            for (int index = 0; index < clips.size() - 1; index++) {
                TransitionSpec transition = ((VideoClip) clips.get(index)).transition;
                if (transition != null && transition.isValid()) {
                    boundaryCount++;
                }
            }
        }
        // One progress step per boundary plus one for the loop wrap. With no steps the input list
        // itself is returned, not a copy.
        int totalSteps = (loopTransition != null ? 1 : 0) + boundaryCount;
        if (totalSteps == 0) {
            return clips;
        }
        // working is a mutable copy because an incoming clip is replaced by its trimmed version
        // once a blend consumes its head; result collects the output sequence.
        ArrayList working = new ArrayList<>(clips);
        ArrayList result = new ArrayList<>();
        // The same counter goes to each TransitionProgress, so in-render progress and finished
        // steps are measured against the same totalSteps.
        ProgressCounter counter = new ProgressCounter();
        int index = 0;
        while (index < working.size()) {
            VideoClip current = (VideoClip) working.get(index);
            int nextIndex = index + 1;
            VideoClip next = nextIndex < working.size() ? (VideoClip) working.get(nextIndex) : null;
            TransitionSpec transition = current.transition;
            // A blend needs a following clip, a valid transition and no reversal on either side.
            // Once cancelled, every remaining clip takes the plain branch below.
            boolean blend = next != null && transition != null && transition.isValid()
                    && !current.reverseVideo && !next.reverseVideo;
            if (!cancelled.get() && blend) {
                Long currentStart = current.startUs;
                long currentStartUs = currentStart != null ? currentStart.longValue() : 0L;
                Long currentEnd = current.endUs;
                // An open end is resolved through the probed duration of the source file, so the
                // available span can be measured.
                long currentEndUs = currentEnd != null ? currentEnd.longValue() : probe.getDurationUs(current.inputPath);
                Long nextStart = next.startUs;
                long nextStartUs = nextStart != null ? nextStart.longValue() : 0L;
                Long nextEnd = next.endUs;
                // Spans go in as source microseconds together with both speeds; a null overlap
                // means the clips are too short for the requested duration.
                TransitionOverlap overlap = TransitionMath.computeOverlap(currentEndUs - currentStartUs,
                        (nextEnd != null ? nextEnd.longValue() : probe.getDurationUs(next.inputPath)) - nextStartUs,
                        transition.durationUs, current.playbackSpeed, next.playbackSpeed);
                if (overlap == null) {
                    Logger.warn("ProVideoEditor-Renderer", "Transition: not enough content for boundary " + index + ", hard cut");
                    // Hard cut: the current clip is appended as a copy with no new path or range,
                    // the next clip is left as it is, and the step still counts towards progress.
                    addIfNotEmpty(result, VideoClip.copy(current, null, null, null, 3967));
                    progress.invoke(Math.max(0.0F, Math.min(1.0F, (float) ++counter.value / totalSteps)));
                    index = nextIndex;
                    continue;
                }
                // Trace: current runs 0 to 10000000, next runs 0 to 8000000, and the overlap is
                // 1000000 outgoing and 1000000 incoming. The blend then reads current from 9000000
                // to 10000000 and next from 0 to 1000000.
                long outgoingStartUs = currentEndUs - overlap.outgoingUs;
                long incomingEndUs = nextStartUs + overlap.incomingUs;
                boolean includeAudio;
                // Audio goes into the blend only when audio is kept and at least one side has a
                // positive volume; a null volume counts as 1.
                if (keepAudio) {
                    Float currentVolume = current.volume;
                    Float nextVolume = next.volume;
                    includeAudio = (currentVolume != null ? currentVolume.floatValue() : 1.0F) > 0.0F
                            || (nextVolume != null ? nextVolume.floatValue() : 1.0F) > 0.0F;
                } else {
                    includeAudio = false;
                }
                RenderedSegment segment = TransitionRenderer.renderTransition(this.context, current.inputPath, outgoingStartUs,
                        currentEndUs, next.inputPath, nextStartUs, incomingEndUs, transition.type, transition.easing,
                        transition.params, includeAudio, overlap.durationUs, current.volume, current.equalizer,
                        next.volume, next.equalizer, new TransitionProgress(progress, counter, totalSteps, (byte) 0));
                // On success the sequence becomes current ending at outgoingStartUs, then the
                // blend clip, then next starting at incomingEndUs, which the following iteration
                // picks up from working.
                if (segment != null) {
                    String segmentPath = segment.path;
                    // The rendered blend file is registered as a temporary file before the clip
                    // that uses it is added.
                    tempFiles.register(segmentPath);
                    addIfNotEmpty(result, VideoClip.copy(current, null, null, outgoingStartUs, 3963));
                    ChromaKeyResolution keying = resolveChromaKey(current, next, fallbackKey, String.valueOf(index));
                    long segmentDurationUs = segment.durationUs;
                    Long segmentEndUs = segmentDurationUs > 0L ? Long.valueOf(segmentDurationUs) : null;
                    // The blend clip starts at zero in its own file; a non-positive reported
                    // duration leaves its end open.
                    result.add(new VideoClip(segmentPath, zero, segmentEndUs, null, null, null, false, null, null, null,
                            keying.chromaKey, keying.unkeyed, 1016));
                    // Replacing next in working means its own outgoing transition, if any, is
                    // computed from the trimmed start; in the trace, next then begins at 1000000.
                    working.set(nextIndex, VideoClip.copy(next, null, incomingEndUs, null, 4093));
                } else {
                    // A failed render degrades to a hard cut, and next keeps its untrimmed start.
                    Logger.warn("ProVideoEditor-Renderer", "Transition render failed for boundary " + index + ", hard cut");
                    addIfNotEmpty(result, VideoClip.copy(current, null, null, null, 3967));
                }
                progress.invoke(Math.max(0.0F, Math.min(1.0F, (float) ++counter.value / totalSteps)));
            } else {
                // A clip with a valid transition that could not blend (last clip, reversed
                // neighbour or cancellation) is still passed through a copy before being added.
                if (transition != null && transition.isValid()) {
                    current = VideoClip.copy(current, null, null, null, 3967);
                }
                addIfNotEmpty(result, current);
            }
            index = nextIndex;
        }
        // The loop wrap works on the already-built result, so head and tail are the possibly
        // trimmed first and last output clips. It is skipped on cancellation or an empty result.
        if (loopTransition != null && !cancelled.get() && !result.isEmpty()) {
            int lastIndex = result.size() - 1;
            VideoClip head = (VideoClip) result.get(0);
            VideoClip tail = (VideoClip) result.get(lastIndex);
            // With one output clip, head and tail are the same clip.
            boolean singleClip = lastIndex == 0;
            Long headStart = head.startUs;
            long headStartUs = headStart != null ? headStart.longValue() : 0L;
            Long headEnd = head.endUs;
            long headEndUs = headEnd != null ? headEnd.longValue() : probe.getDurationUs(head.inputPath);
            Long tailStart = tail.startUs;
            long tailStartUs = tailStart != null ? tailStart.longValue() : 0L;
            Long tailEnd = tail.endUs;
            long tailEndUs = tailEnd != null ? tailEnd.longValue() : probe.getDurationUs(tail.inputPath);
            long transitionUs = loopTransition.durationUs;
            Float tailSpeed = tail.playbackSpeed;
            TransitionOverlap overlap;
            if (singleClip) {
                // A single clip blends its own end into its own start, so both halves come from one source
                long availableUs = tailEndUs - tailStartUs;
                if (availableUs > 0L) {
                    double speed;
                    // A null or non-positive speed is treated as 1.
                    if (tailSpeed != null && tailSpeed > 0.0F) {
                        speed = tailSpeed.floatValue();
                    } else {
                        speed = 1.0;
                    }
                    // Each half may use at most half of the available source span at the clip's
                    // speed. Trace at speed 1 with 6000000 available and a 2000000 transition:
                    // blendUs is min(2000000, 3000000), each half takes 2000000, and 2000000
                    // remains in the middle, so the overlap is accepted. At speed 2 with 6000000
                    // available, blendUs is 1500000 and sourceUs is 3000000, which leaves nothing
                    // in between, so the wrap is skipped.
                    double blendUs = Math.min(transitionUs, availableUs / speed / 2.0);
                    if (!(blendUs <= 0.0)) {
                        long outputUs = Math.round(blendUs);
                        long sourceUs = Math.round(blendUs * speed);
                        // Requires a positive output length and some source left between the two
                        // halves, so the trimmed single clip keeps content.
                        if (outputUs > 0L && availableUs - 2L * sourceUs > 0L) {
                            overlap = new TransitionOverlap(outputUs, sourceUs, sourceUs);
                        } else {
                            overlap = null;
                        }
                    } else {
                        overlap = null;
                    }
                } else {
                    overlap = null;
                }
            } else {
                overlap = TransitionMath.computeOverlap(tailEndUs - tailStartUs, headEndUs - headStartUs,
                        transitionUs, tailSpeed, head.playbackSpeed);
            }
            if (overlap == null) {
                Logger.warn("ProVideoEditor-Renderer", "Loop wrap: not enough content, seamless loop skipped");
            } else {
                // Outgoing material is the last overlap.outgoingUs of the tail; incoming material
                // is the first overlap.incomingUs of the head.
                long outgoingStartUs = tailEndUs - overlap.outgoingUs;
                long incomingEndUs = headStartUs + overlap.incomingUs;
                boolean includeAudio;
                if (keepAudio) {
                    Float tailVolume = tail.volume;
                    Float headVolume = head.volume;
                    includeAudio = (tailVolume != null ? tailVolume.floatValue() : 1.0F) > 0.0F
                            || (headVolume != null ? headVolume.floatValue() : 1.0F) > 0.0F;
                } else {
                    includeAudio = false;
                }
                RenderedSegment segment = TransitionRenderer.renderTransition(this.context, tail.inputPath, outgoingStartUs,
                        tailEndUs, head.inputPath, headStartUs, incomingEndUs, loopTransition.type,
                        loopTransition.easing, loopTransition.params, includeAudio, overlap.durationUs, tail.volume,
                        tail.equalizer, head.volume, head.equalizer,
                        new TransitionProgress(progress, counter, totalSteps, (byte) 1));
                if (segment != null) {
                    String segmentPath = segment.path;
                    tempFiles.register(segmentPath);
                    // A single clip is trimmed at both ends in one copy, keeping only the middle;
                    // in the speed 1 trace above that is 2000000 to 4000000. Otherwise the head
                    // loses its start and the tail loses its end.
                    if (singleClip) {
                        result.set(0, VideoClip.copy(head, null, incomingEndUs, outgoingStartUs, 4089));
                    } else {
                        result.set(0, VideoClip.copy(head, null, incomingEndUs, null, 4093));
                        result.set(lastIndex, VideoClip.copy(tail, null, null, outgoingStartUs, 4091));
                    }
                    ChromaKeyResolution keying = resolveChromaKey(tail, head, fallbackKey, "loop wrap");
                    long segmentDurationUs = segment.durationUs;
                    Long segmentEndUs = segmentDurationUs > 0L ? Long.valueOf(segmentDurationUs) : null;
                    // The wrap blend is appended after the tail, so playback ends with the
                    // transition into the trimmed head.
                    result.add(new VideoClip(segmentPath, zero, segmentEndUs, null, null, null, false, null, null, null,
                            keying.chromaKey, keying.unkeyed, 1016));
                } else {
                    Logger.warn("ProVideoEditor-Renderer", "Loop wrap render failed, seamless loop skipped");
                }
            }
            // The loop step is counted whether the wrap was rendered, skipped for lack of content
            // or failed.
            progress.invoke(Math.max(0.0F, Math.min(1.0F, (float) ++counter.value / totalSteps)));
        }
        return result;
    }

    // Renders every reversed clip into a forward-playing file; failures fall back to forward playback
    public final List prerenderReverse(List clips, boolean keepAudio, AtomicBoolean cancelled,
            TempFileRegistry tempFiles, ItemAction progress) {
        // Indices are collected first so the step count used for progress is known before any
        // rendering starts.
        ArrayList<Integer> reverseIndices = new ArrayList<>();
        int position = 0;
        for (Object item : clips) {
            if (((VideoClip) item).reverseVideo) {
                reverseIndices.add(position);
            }
            position++;
        }
        if (reverseIndices.isEmpty()) {
            return clips;
        }
        int reverseCount = reverseIndices.size();
        // result starts as a copy of the input; only reversed positions are replaced.
        ArrayList result = new ArrayList<>(clips);
        for (int step = 0; step < reverseCount; step++) {
            int clipIndex = reverseIndices.get(step);
            // Cancellation stops further renders, and clips not yet processed stay in result as
            // given.
            if (cancelled.get()) {
                break;
            }
            VideoClip clip = (VideoClip) clips.get(clipIndex);
            Long start = clip.startUs;
            String inputPath = clip.inputPath;
            long startUs = start != null ? start.longValue() : 0L;
            Long end = clip.endUs;
            // An open end is resolved through the probe so the reverse render gets a concrete
            // range.
            long endUs = end != null ? end.longValue() : this.mediaProbe.getDurationUs(inputPath);
            try {
                boolean includeAudio;
                if (keepAudio) {
                    Float volume = clip.volume;
                    includeAudio = (volume != null ? volume.floatValue() : 1.0F) > 0.0F;
                } else {
                    includeAudio = false;
                }
                // ReverseStepProgress gets the step index and the count, to place this clip's
                // progress within the whole pass.
                ReversedClip reversed = ReverseRenderer.render(this.context, clip.inputPath, startUs, endUs,
                        includeAudio, new ReverseStepProgress(step, reverseCount, progress));
                tempFiles.register(reversed.path);
                long durationUs = reversed.durationUs;
                // The rendered file already plays the range in reverse, so the clip now spans from
                // zero to the reported duration, or stays open-ended when that duration is
                // non-positive.
                result.set(clipIndex, VideoClip.copy(clip, reversed.path, 0L,
                        durationUs > 0L ? Long.valueOf(durationUs) : null, 4024));
            } catch (Exception e) {
                Logger.error("ProVideoEditor-Renderer",
                        "Reverse pre-render failed for " + inputPath + ": " + e.getMessage()
                        + ". Falling back to forward playback.");
                result.set(clipIndex, VideoClip.copy(clip, null, null, null, 4031));
            }
        }
        return result;
    }

    public final RenderHandle startRender(
        final ExportRequest request,
        final ErrorSink onProgress,
        final ErrorSink onResult,
        final ErrorSink onError) {
        final List clipsToUse = request.clips;
        // Per-call state: one cancellation flag, a main-thread handler, and the holders and
        // references handed both to the workers and to the returned handle.
        final AtomicBoolean cancellationSignal = new AtomicBoolean(false);
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        final TransformerHolder transformerHolder = new TransformerHolder();
        transformerHolder.value = EmptyItems.INSTANCE;
        final TransformerHolder reverseTransformerHolder = new TransformerHolder();
        reverseTransformerHolder.value = EmptyItems.INSTANCE;
        final TransformerHolder transitionTransformerHolder = new TransformerHolder();
        transitionTransformerHolder.value = EmptyItems.INSTANCE;
        final AtomicReference transformerRef = new AtomicReference<>(null);
        final AtomicReference outputFileRef = new AtomicReference<>(null);
        final FileHolder preTranscodedFilesHolder = new FileHolder((byte) 1);
        final AtomicReference prefetchedAudioRef = new AtomicReference<>(EmptyItems.INSTANCE);

        // Every custom effect must be registered before rendering starts
        for (CustomEffect customEffect : (List<CustomEffect>) request.customEffects) {
            final String effectName = customEffect.name;
            // The first unregistered name reports an error through onError and returns a handle
            // with nothing to cancel; no work is started.
            if (!EffectRegistry.effects.containsKey(effectName)) {
                onError.invoke(new IllegalArgumentException("No custom video effect is registered under \"" + effectName + "\""));
                return new RenderHandle(NoOpCancelable.INSTANCE);
            }
        }
        final boolean noOverlays = request.overlays.isEmpty();
        final Double speed = request.speed;
        // Any positive speed value counts as a speed change, including 1.
        final boolean noSpeedChange = (speed == null || !(speed > 0.0));
        final boolean noAudioClips = request.audioClips.isEmpty();
        // The flag is set by a custom spec, a keyed clip, an overlay track with a non-null limit,
        // or a keyed overlay clip. The check at the top of the track loop stops the scan, since
        // the inner break leaves only the clip loop.
        boolean hasChromaKey = false;
        if (request.customSpec != null) {
            hasChromaKey = true;
        }
        for (VideoClip clip : (List<VideoClip>) clipsToUse) {
            if (clip.chromaKey != null) {
                hasChromaKey = true;
                break;
            }
        }
        final OverlayGroup group = request.overlayGroup;
        if (group != null) {
            for (OverlayTrack overlayTrack : (List<OverlayTrack>) group.tracks) {
                if (hasChromaKey) {
                    break;
                }
                if (overlayTrack.limit != null) {
                    hasChromaKey = true;
                    break;
                }
                for (VideoClip clip : (List<VideoClip>) overlayTrack.clips) {
                    if (clip.chromaKey != null) {
                        hasChromaKey = true;
                        break;
                    }
                }
            }
        }
        final boolean hasEffects = (!request.audioEffects.isEmpty() || !request.customEffects.isEmpty());
        boolean needsPreTranscode = (!noOverlays || !noSpeedChange || !noAudioClips
            || (hasChromaKey || hasEffects));
        // The HEVC check runs only when nothing else already demands pre-transcoding and there are
        // at least two clips; it probes clips until the first 10-bit HEVC source.
        if (!needsPreTranscode && clipsToUse.size() > 1) {
            for (VideoClip clip : (List<VideoClip>) clipsToUse) {
                if (hevcDetector.isHevc10Bit(clip.inputPath)) {
                    needsPreTranscode = true;
                    Logger.info("ProVideoEditor-Renderer", "Multiple video clips with HEVC 10-bit detected, pre-transcoding to ensure codec compatibility");
                    break;
                }
            }
        }
        boolean hasReverse = false;
        for (VideoClip clip : (List<VideoClip>) clipsToUse) {
            if (clip.reverseVideo) {
                hasReverse = true;
                break;
            }
        }
        boolean hasTransition = false;
        for (VideoClip clip : (List<VideoClip>) clipsToUse) {
            final TransitionSpec transition = clip.transition;
            if (transition != null && transition.isValid()) {
                hasTransition = true;
                break;
            }
        }
        // Progress weights: a reverse pass takes 0.4, a transition pass takes 0.4, and
        // pre-transcoding gets the rest. With both passes the pre-transcode share is 1.0 - 0.4 -
        // 0.4 = 0.2; with neither it is 1.0.
        final TranscodeProgress forwardProgressCallback =
            new TranscodeProgress(onProgress, (hasReverse ? 0.4 : 0.0));
        final ReverseProgress reverseProgressCallback =
            new ReverseProgress(onProgress, (hasReverse ? 0.4 : 0.0), (hasTransition ? 0.4 : 0.0));
        final FrameTransformer preTranscodeTransformer =
            new FrameTransformer(onProgress,
                (hasReverse ? 0.4 : 0.0),
                (hasTransition ? 0.4 : 0.0),
                1.0 - (hasReverse ? 0.4 : 0.0) - (hasTransition ? 0.4 : 0.0)
            );
        final CancelHandler cancelHandler = new CancelHandler(this, transformerHolder, reverseTransformerHolder, transitionTransformerHolder);
        // Any preparation work runs on a new thread. Otherwise runExport is called on the calling
        // thread, and it starts the export job on yet another thread.
        if (needsPreTranscode || hasReverse || hasTransition) {
            Thread thread = new Thread(new RenderJob(
                request,
                needsPreTranscode,
                this,
                transformerHolder,
                hasReverse,
                cancellationSignal,
                reverseTransformerHolder,
                forwardProgressCallback,
                hasTransition,
                transitionTransformerHolder,
                reverseProgressCallback,
                mainHandler,
                cancelHandler,
                preTranscodeTransformer,
                transformerRef,
                outputFileRef,
                preTranscodedFilesHolder,
                prefetchedAudioRef,
                onResult,
                onError
            ));
            thread.start();
        } else {
            runExport(request, onProgress, onResult, onError,
                cancellationSignal, mainHandler, transformerRef, outputFileRef, preTranscodedFilesHolder, prefetchedAudioRef);
        }
        // The returned handle receives the same flag, handler, holders and references as the
        // workers, so it shares their state.
        return new RenderHandle(new RenderCancelHandle(
            cancellationSignal,
            mainHandler,
            transformerRef,
            preTranscodedFilesHolder,
            this,
            prefetchedAudioRef,
            transformerHolder,
            reverseTransformerHolder,
            transitionTransformerHolder,
            request,
            outputFileRef,
            onError
        ));
    }

    /**
     * Exports directly through the transformer. With a bitrate cap, sources whose bitrate is
     * unknown or above cap × 1.2 force a video re-encode.
     */
    public final void runExport(final ExportRequest request,
                                final ErrorSink onProgress,
                                final ErrorSink onResult,
                                final ErrorSink onError,
                                final AtomicBoolean cancellationSignal,
                                final Handler mainHandler,
                                final AtomicReference transformerRef,
                                final AtomicReference outputFileRef,
                                final FileHolder preTranscodedFilesHolder,
                                final AtomicReference prefetchedAudioRef) {
        final Context context = this.context;

        final String containerExtension = request.extension;
        // Without an explicit path, the output goes to the cache directory under a name built from
        // the current time and a random UUID, so names differ between calls, with the request's
        // extension.
        final File outputFile = request.outputPath != null ?
            new File(request.outputPath) :
            new File(context.getCacheDir(),
                new StringBuilder("video_output_")
                    .append(System.currentTimeMillis())
                    .append("_")
                    .append(UUID.randomUUID())
                    .append(".")
                    .append(containerExtension)
                    .toString());

        // The reference is set before the plan is created, so it holds the output file even if
        // planning fails below.
        outputFileRef.set(outputFile);

        final EditPlan plan;

        try {
            // Only IllegalArgumentException is reported through onError; other exceptions
            // propagate to the caller.
            plan = EditPlan.createPlan(request);
        } catch (IllegalArgumentException e) {
            onError.invoke(e);
            return;
        }

        final ArrayList effectiveClips = plan.clips;
        final ArrayList effectiveOverlays = plan.overlays;

        final String videoMimeType = OutputFormats.videoMimeType(containerExtension);
        final Integer targetBitrate = request.targetBitrate;
        boolean forceReencode;
        // Without a target bitrate there is no probing and no forced re-encode.
        if (targetBitrate != null) {
            final int bitrateCap = targetBitrate;
            // A LinkedHashSet keeps first-seen order and probes each distinct path, from main
            // clips and overlay tracks, only once.
            final LinkedHashSet<String> sourcePaths = new LinkedHashSet<>();
            for (VideoClip clip : (List<VideoClip>) request.clips) {
                sourcePaths.add(clip.inputPath);
            }
            final OverlayGroup group = request.overlayGroup;
            if (group != null) {
                for (OverlayTrack track : (List<OverlayTrack>) group.tracks) {
                    for (VideoClip clip : (List<VideoClip>) track.clips) {
                        sourcePaths.add(clip.inputPath);
                    }
                }
            }
            final List<String> sources = new ArrayList<>(sourcePaths);
            if (!sources.isEmpty()) {
                final ArrayList<Long> sourceBitrates = new ArrayList<>(sources.size());
                for (String source : sources) {
                    // Three fallbacks, each tried only while the bitrate is still null: the first
                    // video track, then container metadata, then file size over duration.
                    final MediaProbe probe = this.mediaProbe;
                    final Context probeContext = probe.context;
                    Long bitrate = null;
                    // Bitrate of the first video track
                    try {
                        MediaExtractor extractor = new MediaExtractor();
                        Long trackBitrate = null;
                        try {
                            MathUtil.setDataSource(extractor, probeContext, source);
                            int trackCount = extractor.getTrackCount();
                            for (int track = 0; track < trackCount; track++) {
                                MediaFormat trackFormat = extractor.getTrackFormat(track);
                                String mime = trackFormat.getString("mime");
                                if (mime == null) {
                                    mime = "";
                                }
                                if (!mime.startsWith("video/")) {
                                    continue;
                                }
                                if (trackFormat.containsKey("bitrate")) {
                                    // getInteger returns an int, which is widened here; only
                                    // positive values are kept.
                                    long value = trackFormat.getInteger("bitrate");
                                    if (value > 0L) {
                                        trackBitrate = value;
                                    }
                                }
                                // Stops at the first video track even when it has no positive
                                // bitrate, leaving the value null for the next fallback.
                                break;
                            }
                        } finally {
                            // The extractor is released in finally, so a failed setDataSource
                            // still frees it before the catch logs.
                            extractor.release();
                        }
                        bitrate = trackBitrate;
                    } catch (Exception e) {
                        Logger.warn("ProVideoEditor-Renderer",
                                "Track bitrate probe failed for " + source + ": " + e.getMessage());
                    }
                    // Overall container bitrate
                    if (bitrate == null) {
                        try {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            Long containerBitrate = null;
                            try {
                                MathUtil.setDataSource(retriever, probeContext, source);
                                String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                                // Non-numeric metadata parses to null, and non-positive values are
                                // ignored.
                                Long parsed = value != null ? StringUtils.toLongOrNull(value) : null;
                                if (parsed != null && parsed > 0L) {
                                    containerBitrate = parsed;
                                }
                            } finally {
                                retriever.release();
                            }
                            bitrate = containerBitrate;
                        } catch (Exception e) {
                            Logger.warn("ProVideoEditor-Renderer",
                                    "Container bitrate probe failed for " + source + ": " + e.getMessage());
                        }
                    }
                    // Estimate from file size and duration
                    if (bitrate == null) {
                        try {
                            long durationUs = probe.getDurationUs(source);
                            long sizeBytes = MathUtil.getFileSize(probeContext, source);
                            if (durationUs > 0L && sizeBytes > 0L) {
                                // Bits per second from bytes and microseconds: bytes × 8 × 1000000
                                // / µs. Example: 10000000 bytes over 10000000 µs gives 8000000.
                                bitrate = sizeBytes * 8000000L / durationUs;
                            }
                        } catch (Exception e) {
                            Logger.warn("ProVideoEditor-Renderer",
                                    "File-size bitrate estimate failed for " + source + ": " + e.getMessage());
                        }
                    }
                    if (bitrate == null) {
                        Logger.warn("ProVideoEditor-Renderer", "Could not determine video bitrate for ".concat(source));
                    }
                    // Null entries stay in the list, so every source with an unknown bitrate can
                    // still force a re-encode.
                    sourceBitrates.add(bitrate);
                }
                forceReencode = false;
                if (!sourceBitrates.isEmpty()) {
                    // The threshold is the cap plus 20%. With a 5000000 cap it is 6000000: a
                    // source at 8000000, or one with unknown bitrate, forces a re-encode, while
                    // one at 5500000 does not.
                    final double threshold = targetBitrate.intValue() * 1.2;
                    for (Long sourceBitrate : sourceBitrates) {
                        if (sourceBitrate == null || sourceBitrate.longValue() > threshold) {
                            forceReencode = true;
                            break;
                        }
                    }
                }
                // The cap is shown in kbps by integer division, so 5500500 prints as 5500.
                Logger.debug("Bitrate cap " + bitrateCap / 1000 + " kbps: source bitrate(s) "
                        + CollectionUtils.joinToString(sourceBitrates, null, null, null, new BitrateLabel((byte) 12), 31)
                        + (forceReencode
                        ? " exceed cap \u00d7 1.2 \u2014 forcing video re-encode"
                        : " within cap \u00d7 1.2 \u2014 transmux fast path allowed"));
            } else {
                forceReencode = false;
            }
        } else {
            forceReencode = false;
        }

        // The encoder factory carries the MIME type, the optional cap and the re-encode decision.
        final EncodeConfig encodeConfig = new EncodeConfig(
            context,
            videoMimeType,
            targetBitrate,
            forceReencode
        );
        final TransformerHolder transformerHolder = new TransformerHolder();
        // finished is shared between the listener and the export job.
        final AtomicBoolean finished = new AtomicBoolean(false);
        final TransformerBuilder builder = new TransformerBuilder(context);
        builder.encoderFactory = encodeConfig;
        builder.setVideoMimeType(videoMimeType);
        final boolean useSoftwareCodec = request.useSoftwareCodec;
        builder.codecOption = new CodecOption((byte) 2, useSoftwareCodec);
        final ExportListener listener = new ExportListener(finished, cancellationSignal, preTranscodedFilesHolder,
            onProgress, request, onResult, outputFile, onError, mainHandler, this);
        builder.listeners.add(listener);
        // The built transformer is stored in the local holder and published in transformerRef
        // before the job thread starts, so the reference is already set when work begins.
        transformerRef.set(transformerHolder.value = builder.build());
        final ExportJob job = new ExportJob(this, request, effectiveClips, effectiveOverlays, mainHandler,
            transformerHolder, prefetchedAudioRef, onError, preTranscodedFilesHolder, cancellationSignal, finished,
            outputFile, onProgress);
        // The export runs on its own thread, and runExport returns right after starting it.
        new Thread(job).start();
    }

}
