/*
 * Runs off the main thread to prepare an export request in up to three optional stages:
 * pre-transcoding source files, pre-rendering reversed clips, and pre-rendering overlap
 * transitions. Each stage replaces the working request with a copy whose clips point at the new
 * files, so later stages see earlier results. Each stage publishes its temporary paths through a
 * holder field and drives a progress object to 1.0 when it finishes. On success a
 * StopMotionPreparer is posted to mainHandler; any exception instead posts a DispatchTask carrying
 * it to the listener and the dispatcher.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class RenderJob implements Runnable {
    public final ExportRequest input;
    public final boolean preTranscode;
    public final VideoRenderer renderer;
    public final TransformerHolder transcoded;
    public final boolean reverse;
    /**
     * Shared cancel flag. It is checked before the reverse and overlap stages and passed into
     * their renderers and into the posted continuation; the pre-transcode stage does not check it.
     */
    public final AtomicBoolean cancelled;
    public final TransformerHolder reversedSegments;
    /**
     * Progress for the reversed-segment stage, fed through an ItemAction and set to 1.0 when that
     * stage ends.
     */
    public final TranscodeProgress transcodeProgress;
    public final boolean hasOverlap;
    public final TransformerHolder overlapSegments;
    /**
     * Progress for the overlap-transition stage, fed through an ItemAction and set to 1.0 when
     * that stage ends.
     */
    public final ReverseProgress reverseProgress;
    public final Handler mainHandler;
    public final CancelHandler listener;
    public final FrameTransformer frameTransformer;
    public final AtomicReference outputAtomic;
    public final AtomicReference outputRef;
    public final FileHolder formatHolder;
    public final AtomicReference errorAtomic;
    public final ErrorSink errorSink;
    public final ErrorSink dispatcher;

    public RenderJob(ExportRequest input, boolean preTranscode, VideoRenderer renderer, TransformerHolder transcoded, boolean reverse, AtomicBoolean cancelled, TransformerHolder reversedSegments, TranscodeProgress transcodeProgress, boolean hasOverlap, TransformerHolder overlapSegments, ReverseProgress reverseProgress, Handler mainHandler, CancelHandler listener, FrameTransformer frameTransformer, AtomicReference outputAtomic, AtomicReference outputRef, FileHolder formatHolder, AtomicReference errorAtomic, ErrorSink errorSink, ErrorSink dispatcher) {
        this.input = input;
        this.preTranscode = preTranscode;
        this.renderer = renderer;
        this.transcoded = transcoded;
        this.reverse = reverse;
        this.cancelled = cancelled;
        this.reversedSegments = reversedSegments;
        this.transcodeProgress = transcodeProgress;
        this.hasOverlap = hasOverlap;
        this.overlapSegments = overlapSegments;
        this.reverseProgress = reverseProgress;
        this.mainHandler = mainHandler;
        this.listener = listener;
        this.frameTransformer = frameTransformer;
        this.outputAtomic = outputAtomic;
        this.outputRef = outputRef;
        this.formatHolder = formatHolder;
        this.errorAtomic = errorAtomic;
        this.errorSink = errorSink;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        ExportRequest input = this.input;
        List originalClips = input.clips;
        try {
            // Stage one gathers every video clip path and every audio track clip path, transcodes
            // them in a single call, and then rewrites all clips to the returned paths.
            if (this.preTranscode) {
                int logLevel = Logger4.level;
                Logger4.debug("ProVideoEditor-Renderer", "Pre-transcoding HEVC 10-bit videos...");
                AudioMix audioMix = input.audioMix;
                ArrayList inputPaths = new ArrayList<>(IterableSizes.sizeOrDefault(originalClips, 10));
                for (VideoClip clip : (Iterable<VideoClip>) originalClips) {
                    inputPaths.add(clip.inputPath);
                }
                // With no audio mix, ImageFactory.INSTANCE is iterated in place of the tracks.
                Iterable tracks = (Iterable) (audioMix != null ? audioMix.tracks : ImageFactory.INSTANCE);
                ArrayList audioPaths = new ArrayList<>();
                for (Object trackObject : tracks) {
                    Iterable trackClips = (Iterable) ((AudioTrack) trackObject).clips;
                    ArrayList trackPaths = new ArrayList<>(IterableSizes.sizeOrDefault(trackClips, 10));
                    for (VideoClip clip : (Iterable<VideoClip>) trackClips) {
                        trackPaths.add(clip.inputPath);
                    }
                    CollectionAppends.appendAll(trackPaths, audioPaths);
                }
                // Paths pass through a set, so a file shared by several clips or tracks reaches
                // transcodeAll once.
                List allFiles = CollectionUtils.toList(CollectionUtils.toSet(CollectionUtils.plus(inputPaths, audioPaths)));
                LinkedHashMap map = this.renderer.hevcDetector.transcodeAll(allFiles);
                // Keep only the outputs that were actually transcoded
                ArrayList transcodedPaths = new ArrayList<>();
                for (Object path : (Iterable) map.values()) {
                    if (StringChecks.containsText((String) path, "transcoded_", false)) {
                        transcodedPaths.add(path);
                    }
                }
                // Once this stage has run, the holder carries a list, possibly empty.
                this.transcoded.value = transcodedPaths;
                if (!transcodedPaths.isEmpty()) {
                    int infoLevel = Logger4.level;
                    Logger4.info("Pre-transcoded " + ((List) this.transcoded.value).size() + " HEVC 10-bit videos to H.264");
                }
                ArrayList remappedClips = new ArrayList<>(IterableSizes.sizeOrDefault(originalClips, 10));
                for (VideoClip clip : (Iterable<VideoClip>) originalClips) {
                    // Clips are remapped through the full returned map, not only through the
                    // filtered transcoded paths.
                    remappedClips.add(VideoRenderer.remapClipPath(map, clip));
                }
                AudioMix remappedMix;
                if (audioMix != null) {
                    Iterable mixTracks = (Iterable) audioMix.tracks;
                    ArrayList remappedTracks = new ArrayList<>(IterableSizes.sizeOrDefault(mixTracks, 10));
                    for (Object trackObject : mixTracks) {
                        AudioTrack track = (AudioTrack) trackObject;
                        Iterable trackClips = (Iterable) track.clips;
                        ArrayList remappedTrackClips = new ArrayList<>(IterableSizes.sizeOrDefault(trackClips, 10));
                        for (VideoClip clip : (Iterable<VideoClip>) trackClips) {
                            remappedTrackClips.add(VideoRenderer.remapClipPath(map, clip));
                        }
                        // Each track is rebuilt with its remapped clips; volume, range, fade,
                        // effects and envelope are copied over unchanged.
                        remappedTracks.add(new AudioTrack(remappedTrackClips, track.volume, track.timeRange, track.fade, track.effects, track.envelope));
                    }
                    remappedMix = new AudioMix(remappedTracks, audioMix.volume, audioMix.targetVolume, audioMix.offset);
                } else {
                    remappedMix = null;
                }
                // The working request becomes a copy with the remapped clips and mix, so the
                // reverse and overlap stages read the new paths.
                input = ExportRequest.copy(input, remappedClips, remappedMix, 1073741820);
            }
            if (this.reverse && !this.cancelled.get()) {
                int logLevel2 = Logger4.level;
                Iterable countedClips = (Iterable) input.clips;
                int reverseCount;
                // Counts the clips with reverseVideo set, for the log only. An empty collection
                // gives 0 at once, and the count throws if it overflows an int.
                if (countedClips instanceof Collection && ((Collection) countedClips).isEmpty()) {
                    reverseCount = 0;
                } else {
                    int counted = 0;
                    for (Object clip : countedClips) {
                        if (((VideoClip) clip).reverseVideo && ++counted < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                    reverseCount = counted;
                }
                Logger4.debug("ProVideoEditor-Renderer", "Pre-rendering reversed segments (" + reverseCount + " clip(s))");
                ArrayList reversedTempPaths = new ArrayList();
                VideoRenderer videoRenderer = this.renderer;
                List clips = input.clips;
                boolean reverseBackground = !input.muted;
                AtomicBoolean atomicBoolean = this.cancelled;
                // Audio is reversed unless the request is muted. Temporary files are registered
                // into reversedTempPaths, and progress flows to transcodeProgress.
                List beforeTriggers = videoRenderer.prerenderReverse(clips, reverseBackground, atomicBoolean, new TempFileRegistry(reversedTempPaths, (byte) 1), new ItemAction(this.transcodeProgress, (byte) 25));
                this.reversedSegments.value = reversedTempPaths;
                // The clip list returned by the reverse pre-render replaces the request's clips.
                input = ExportRequest.copy(input, beforeTriggers, null, 1073741822);
                this.transcodeProgress.update(1.0d);
            }
            if (this.hasOverlap && !this.cancelled.get()) {
                int logLevel3 = Logger4.level;
                Logger4.debug("ProVideoEditor-Renderer", "Pre-rendering overlap clip transitions");
                ArrayList overlapTempPaths = new ArrayList();
                // Works on the clips as the reverse stage left them, with audio unless muted and
                // with the request's chroma key. The overlap temporary paths are published only
                // after the copy returns.
                input = ExportRequest.copy(input, this.renderer.renderTransitions(input.clips, !input.muted, input.chromaKey, this.cancelled, new TempFileRegistry(overlapTempPaths, (byte) 2), new ItemAction(this.reverseProgress, (byte) 24)), null, 1073741822);
                this.overlapSegments.value = overlapTempPaths;
                this.reverseProgress.update(1.0d);
            }
            // Posted even when cancellation was requested, with the cancel flag passed along, so
            // the main-thread step decides what to do.
            this.mainHandler.post(new StopMotionPreparer(this.cancelled, this.listener, this.renderer, input, this.frameTransformer, this.mainHandler, this.outputAtomic, this.outputRef, this.formatHolder, this.errorAtomic, this.errorSink, this.dispatcher));
        } catch (Exception e) {
            Handler handler = this.mainHandler;
            CancelHandler listener = this.listener;
            ErrorSink dispatcher = this.dispatcher;
            // A failure in any stage skips the later stages. Temporary paths that earlier stages
            // already published stay in their holders.
            handler.post(new DispatchTask(listener, dispatcher, e, (byte) 0));
        }
    }
}
