/*
 * Turns a list of video clips and renderer-wide settings into one edit request per clip.
 * applyGlobalTrim maps a trim window on the combined, speed-adjusted timeline back onto each
 * clip's source range and drops clips that fall outside it. buildClip then builds one clip's media
 * item with its clipping range, an ordered list of video effects (speed, chroma key, extra
 * effects, image layers, crop, scale, output size, dip transition), audio processors and an
 * audio-removal flag. The settings are public mutable fields that these methods read, so they must
 * be set before a clip is built. Times are in microseconds. Video size probes are cached by path
 * and rotation.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.Util;

import com.google.common.collect.ImmutableMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class ClipRenderer {
    public final Context context;
    /**
     * Gives the source duration of clips that have no endUs, both when trimming and in
     * effectiveDuration.
     */
    public final MediaProbe durationReader;
    public final ArrayList layers;
    public final List clips;
    public List extraEffects;

    public ClipRenderer(Context context, List clips) {
        // getClass() throws NullPointerException if context is null. clips is stored without a
        // check.
        context.getClass();
        this.clips = clips;
        this.context = context;
        this.durationReader = new MediaProbe(context, (byte) 8);
        this.layers = new ArrayList();
        // extraEffects, overlays and imageLayers all start as the same shared empty list until a
        // caller assigns its own list.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.extraEffects = emptyList;
        this.overlays = emptyList;
        this.imageLayers = emptyList;
        this.enableAudio = true;
        this.probeCache = new LinkedHashMap();
    }

    /**
     * Maps a transition type to an Android ARGB color int: opaque black for "fadeToBlack", white
     * (-1) for "fadeToWhite", and null for a null spec or any other type.
     */
    public static Integer transitionColor(TransitionSpec transitionSpec) {
        String type = transitionSpec != null ? transitionSpec.type : null;
        if (ObjectUtils2.areEqual(type, "fadeToBlack")) {
            return -16777216;
        }
        return ObjectUtils2.areEqual(type, "fadeToWhite") ? -1 : null;
    }

    /**
     * Returns the clips whose timeline span overlaps [globalTrimStart, globalTrimEnd), each copied
     * with source start/end narrowed to the overlap. Clips are laid end to end, and each takes up
     * its source length divided by clip speed times global speed.
     */
    public final List applyGlobalTrim(List videoClips) {
        TrimmedRange trimmedRange;
        List list = videoClips;
        if (this.globalTrimStart == null && this.globalTrimEnd == null) {
            // With no global trim set, the caller gets back the very same list instance, not a
            // copy.
            return list;
        }
        int level = Logger4.level;
        Long trimStart = this.globalTrimStart;
        // The trim bounds are kept in microseconds. Dividing by 1000 here only serves the log
        // line.
        Long trimStartMs = trimStart != null ? Long.valueOf(trimStart.longValue() / 1000) : null;
        Long trimEnd = this.globalTrimEnd;
        Long trimEndMs = trimEnd != null ? Long.valueOf(trimEnd.longValue() / 1000) : null;
        Float speed = this.globalSpeed;
        Logger4.debug("ProVideoEditor-Renderer", "Applying global trim: start=" + trimStartMs + "ms, end=" + trimEndMs + "ms, globalSpeed=" + speed);
        Iterable iterable = (Iterable) list;
        ArrayList sourceRanges = new ArrayList(Collections2.sizeOrDefault(iterable, 10));
        Iterator clipIterator = iterable.iterator();
        // Each clip's source range runs from startUs (default 0) to endUs. If endUs is missing,
        // the probed file duration is used, which means reading the file.
        while (clipIterator.hasNext()) {
            VideoClip videoClip = (VideoClip) clipIterator.next();
            Long startUs = videoClip.startUs;
            long start = startUs != null ? startUs.longValue() : 0L;
            Long endUs = videoClip.endUs;
            long end = endUs != null ? endUs.longValue() : this.durationReader.getDurationUs(videoClip.inputPath);
            sourceRanges.add(new ClipVideoRange(start, end, videoClip.playbackSpeed, videoClip.reverseVideo));
        }
        Long rangeStart = this.globalTrimStart;
        Long rangeEnd = this.globalTrimEnd;
        Float globalSpeed = this.globalSpeed;
        List trimmedRanges;
        if (rangeStart == null && rangeEnd == null) {
            trimmedRanges = new ArrayList(Collections2.sizeOrDefault(sourceRanges, 10));
            Iterator rangeIterator = sourceRanges.iterator();
            while (rangeIterator.hasNext()) {
                ClipVideoRange clipVideoTimeRange = (ClipVideoRange) rangeIterator.next();
                trimmedRanges.add(new TrimmedRange(clipVideoTimeRange.start, clipVideoTimeRange.end));
            }
        } else {
            // A missing bound leaves that side open: start falls back to 0 and end to
            // Long.MAX_VALUE, so only the given side cuts.
            long trimStartUs = rangeStart != null ? rangeStart.longValue() : 0L;
            long trimEndUs = rangeEnd != null ? rangeEnd.longValue() : Long.MAX_VALUE;
            trimmedRanges = new ArrayList(sourceRanges.size());
            Iterator sourceIterator = sourceRanges.iterator();
            long timelinePosition = 0;
            while (sourceIterator.hasNext()) {
                ClipVideoRange clipVideoTimeRange2 = (ClipVideoRange) sourceIterator.next();
                long end = clipVideoTimeRange2.end;
                boolean reverse = clipVideoTimeRange2.reverse;
                Float clipSpeed = clipVideoTimeRange2.speed;
                long start = clipVideoTimeRange2.start;
                long sourceDuration = end - start;
                // An inverted range (end before start) counts as zero length, so it takes no
                // timeline time.
                if (sourceDuration < 0) {
                    sourceDuration = 0;
                }
                // A null or non-positive speed counts as 1.
                double clipFactor = (clipSpeed != null && clipSpeed.floatValue() > 0.0f) ? clipSpeed.floatValue() : 1.0d;
                double globalFactor = (globalSpeed != null && globalSpeed.floatValue() > 0.0f) ? globalSpeed.floatValue() : 1.0d;
                long clampedDuration = sourceDuration < 0 ? 0L : sourceDuration;
                double combinedFactor = clipFactor * globalFactor;
                // Timeline end of this clip. Example: a 10,000,000 us source at clip speed 2 and
                // global speed 1, starting at timeline 0, ends at 5,000,000.
                long clipEnd = MathUtils2.roundToLong(clampedDuration / combinedFactor) + timelinePosition;
                // A clip wholly before the trim start or at/after the trim end gets a null entry.
                // The entry is still added, so trimmedRanges stays aligned by index with the input
                // list.
                if (clipEnd <= trimStartUs || timelinePosition >= trimEndUs) {
                    trimmedRange = null;
                } else {
                    double clipFactor2 = clipSpeed != null && clipSpeed.floatValue() > 0.0f ? clipSpeed.floatValue() : 1.0d;
                    double globalFactor2 = globalSpeed != null && globalSpeed.floatValue() > 0.0f ? globalSpeed.floatValue() : 1.0d;
                    double sourcePerTimeline = globalFactor2 * clipFactor2;
                    // Timeline time cut off each side, turned back into source time by multiplying
                    // by the combined speed. Example: the clip above with trim start 3,000,000
                    // gives cutFromStart 3,000,000 and sourceCutStart 6,000,000, so the source
                    // becomes 6,000,000..10,000,000.
                    long cutFromStart = timelinePosition < trimStartUs ? trimStartUs - timelinePosition : 0L;
                    long cutFromEnd = clipEnd > trimEndUs ? clipEnd - trimEndUs : 0L;
                    long sourceCutStart = MathUtils2.roundToLong(cutFromStart * sourcePerTimeline);
                    long sourceCutEnd = MathUtils2.roundToLong(cutFromEnd * sourcePerTimeline);
                    if (sourceCutStart > 0) {
                        // A reversed clip plays its source from the end backward, so timeline cuts
                        // at the start come off the source end, and cuts at the end come off the
                        // source start.
                        if (reverse) {
                            end -= sourceCutStart;
                        } else {
                            start += sourceCutStart;
                        }
                    }
                    if (sourceCutEnd > 0) {
                        // 33333 us, about one frame at 30 fps
                        long framePadding = 33333;
                        if (reverse) {
                            // The min/max clamps stop start from passing end even after the
                            // padding. Example: a 0..10,000,000 forward clip at timeline
                            // 5,000,000..10,000,000 with trim end 7,000,000 cuts 6,000,000 of
                            // source and ends at 3,966,667.
                            start = Math.min(end, (sourceCutEnd + start) + framePadding);
                        } else {
                            end = Math.max(start, (end - sourceCutEnd) - framePadding);
                        }
                    }
                    // A range shrunk to zero length is dropped like a clip outside the window.
                    trimmedRange = end > start ? new TrimmedRange(start, end) : null;
                }
                trimmedRanges.add(trimmedRange);
                // The position moves on by the untrimmed timeline length whether or not the clip
                // was kept, so later clips keep their original timeline placement.
                timelinePosition = clipEnd;
            }
        }
        ArrayList newClips = new ArrayList();
        int index = 0;
        for (Object obj : list) {
            int nextIndex = index + 1;
            // Guards the int index counter against wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            VideoClip videoClip2 = (VideoClip) obj;
            TrimmedRange clipVideoTimeRange3 = (TrimmedRange) trimmedRanges.get(index);
            if (clipVideoTimeRange3 == null) {
                int skipLevel = Logger4.level;
                Logger4.debug("ProVideoEditor-Renderer", "Skipping clip (outside global trim range): " + videoClip2.inputPath);
            } else {
                long end = clipVideoTimeRange3.end;
                long start = clipVideoTimeRange3.start;
                // The copy takes the trimmed source range as its own startUs/endUs, so later calls
                // to buildClip and effectiveDuration see the narrowed range.
                newClips.add(VideoClip.copy(videoClip2, null, Long.valueOf(start), Long.valueOf(end), 4089));
                int addLevel = Logger4.level;
                long startMs = start / 1000;
                long endMs = end / 1000;
                long durationMs = (end - start) / 1000;
                Logger4.debug("ProVideoEditor-Renderer",
                        StringBuilderUtil.create(startMs, "Added trimmed clip: start=", "ms, end=").append(endMs)
                                .append("ms, duration=").append(durationMs).append("ms").toString());
            }
            index = nextIndex;
        }
        return newClips;
    }

    /**
     * Builds the transform request for clip i. The video effects list is filled in a fixed order,
     * and that order is the order the effect chain receives them. Audio processors start with
     * sharedAudioProcessors, then the clip's own. previewSize is the frame that image-layer
     * coordinates were authored in, and it drives how they are rescaled to this clip's video size.
     */
    public final RequestWrapper buildClip(
            int i,
            VideoClip videoClip,
            List sharedAudioProcessors,
            DipTransition transition,
            Pair2 previewSize) {
        ChromaKey ownChromaKey;
        int level = Logger4.level;
        String inputPath = videoClip.inputPath;
        EqualizerSettings equalizer = videoClip.equalizer;
        Long startUs = videoClip.startUs;
        Long endUs = videoClip.endUs;
        Logger4.debug("ProVideoEditor-Renderer", "Processing clip " + i + ": " + inputPath);
        String path = videoClip.inputPath;
        path.getClass();
        if (!StringUtils2.startsWith(path, "content://", false)) {
            File file = new File(path);
            if (!file.exists()) {
                Logger4.error("ProVideoEditor-Renderer", "ERROR: Video file does not exist: ".concat(path));
            } else {
                Logger4.debug("ProVideoEditor-Renderer", "Video file exists, size: " + file.length() + " bytes");
            }
        }
        MediaTimeRangeBuilder rangeBuilder = new MediaTimeRangeBuilder();
        new EnumIndex();
        List emptyList = Collections.EMPTY_LIST;
        ImmutableMap emptyMap = ImmutableMap.of();
        RegularImmutableList regularImmutableList =
                RegularImmutableList.EMPTY;
        TimelineSource timelineSource = new TimelineSource();
        EmptyFlagSet emptyFlagSet =
                EmptyFlagSet.INSTANCE;
        Uri uri = MathUtils.parseUri(path);
        // A clipping range is applied only when the clip has a start or an end. Otherwise the
        // media item keeps a default, unclipped range.
        if (startUs != null || endUs != null) {
            long trimStart = startUs != null ? startUs.longValue() : 0L;
            // Long.MIN_VALUE marks an open end, reported as "source end" in the log.
            long trimEnd = endUs != null ? endUs.longValue() : Long.MIN_VALUE;
            // Expected duration in ms: end minus start when both are set, endUs alone when only
            // the end is set, and -1 when there is no end. Example: 2,000,000..5,000,000 gives
            // 3000.
            long expectedDurationMs = endUs != null ? endUs.longValue() / 1000 : -1L;
            if (endUs != null && startUs != null) {
                expectedDurationMs = (endUs.longValue() - startUs.longValue()) / 1000;
            }
            long trimStartMs = trimStart / 1000;
            String endText;
            if (trimEnd != Long.MIN_VALUE) {
                long trimEndMs = trimEnd / 1000;
                endText = trimEndMs + " ms";
            } else {
                endText = "source end";
            }
            Logger4.debug(
                    "ProVideoEditor-Renderer",
                    FileNames.startBuilder("Applying trim to clip ", path, ": start=", trimStartMs)
                            .append(" ms, end=")
                            .append(endText)
                            .append(", expectedDuration=")
                            .append(expectedDurationMs)
                            .append(" ms")
                            .toString());
            MediaTimeRangeBuilder trimmedRangeBuilder = new MediaTimeRangeBuilder();
            trimmedRangeBuilder.setStartUs(trimStart);
            if (endUs != null) {
                trimmedRangeBuilder.setEndUs(endUs.longValue());
            } else {
                // msToUs passes Long.MIN_VALUE through unchanged, so the clip plays to the end of
                // its source.
                trimmedRangeBuilder.setEndUs(Util.msToUs(Long.MIN_VALUE));
            }
            rangeBuilder =
                    new MediaTimeRange(trimmedRangeBuilder).toBuilder();
        }
        SourceUri localConfig =
                new SourceUri(
                        uri,
                        null,
                        null,
                        emptyList,
                        regularImmutableList,
                        null,
                        -9223372036854775807L);
        Object defaultItem =
                ConsumerTarget.EMPTY;
        MediaTimeRange clipRange = new MediaTimeRange(rangeBuilder);
        ClipTimings timings = new ClipTimings(timelineSource);
        MediaMetadata metadata = MediaMetadata.EMPTY;
        ConsumerTarget mediaItem =
                new ConsumerTarget("", clipRange, localConfig, timings, metadata, emptyFlagSet);

        ArrayList effects = new ArrayList();
        Float speed = videoClip.playbackSpeed;
        // A speed that is null, non-positive or exactly 1 becomes null, so neither the video speed
        // effect nor the audio speed processor is added.
        if (speed == null || !(speed.floatValue() > 0.0f) || speed.floatValue() == 1.0f) {
            speed = null;
        }
        if (speed != null) {
            Logger4.debug("ProVideoEditor-Renderer", "Clip " + i + " playback speed: " + speed + "x");
            float speedValue = speed;
            effects.add(new PlaybackSpeedEffect(speedValue));
        }
        // A clip can opt out of chroma keying entirely. Otherwise its own key wins over the
        // renderer-wide defaultEffect.
        if (videoClip.suppressChromaKey) {
            ownChromaKey = null;
        } else {
            ChromaKey chromaKey = videoClip.chromaKey;
            ownChromaKey = chromaKey != null ? chromaKey : defaultEffect;
        }
        ChromaKeyEffects.addTo(effects, ownChromaKey, true);
        // The same extraEffects are added to every clip, after speed and chroma key.
        effects.addAll((Collection) extraEffects);
        // Gives width, height and rotation, cached per path and rotation.
        ValueTriple probe = probeVideo(path);
        int videoWidth = ((Number) probe.first).intValue();
        int videoHeight = ((Number) probe.second).intValue();
        int videoRotation = ((Number) probe.third).intValue();
        // For 90 or 270 degree rotation the crop's width and height are swapped, so they line up
        // with the probed frame axes.
        boolean rotated = videoRotation == 90 || videoRotation == 270;
        CropConfig crop = cropSettings;
        Integer croppedWidth = null;
        Integer croppedHeight = null;
        if (crop != null) {
            Integer width = crop.width;
            Integer height = crop.height;
            if (rotated) {
                croppedWidth = height;
                croppedHeight = width;
            } else {
                croppedWidth = width;
                croppedHeight = height;
            }
        }
        // Layer coordinates are rescaled from the preview frame to the video size, using the
        // larger axis ratio. Example: 1920x1080 video in a 960x540 frame gives 2.0, and in a
        // 1080x1080 frame it gives about 1.78. A missing frame or any non-positive size leaves
        // 1.0.
        double layoutScale = 1.0;
        if (previewSize != null) {
            int frameWidth = ((Number) previewSize.first).intValue();
            int frameHeight = ((Number) previewSize.second).intValue();
            if (videoWidth > 0
                    && videoHeight > 0
                    && frameWidth > 0
                    && frameHeight > 0) {
                layoutScale = Math.max((double) videoWidth / frameWidth, (double) videoHeight / frameHeight);
            }
        }
        int scaleComparison = layoutScale < 1.0 ? -1 : layoutScale == 1.0 ? 0 : 1;
        List scaledLayers;
        if (scaleComparison == 0) {
            // At scale exactly 1.0 the original layer list is reused untouched.
            scaledLayers = imageLayers;
        } else {
            Integer previewWidth = previewSize != null ? (Integer) previewSize.first : null;
            Integer previewHeight = previewSize != null ? (Integer) previewSize.second : null;
            Logger4.debug(
                    "ProVideoEditor-Renderer",
                    ComposeInsertor.concat("Clip ", i, ": ", videoWidth, "x")
                            .append(videoHeight)
                            .append(" in the ")
                            .append(previewWidth)
                            .append("x")
                            .append(previewHeight)
                            .append(" layer frame, laying image layers out at ")
                            .append(layoutScale)
                            .append("x")
                            .toString());
            Iterable layerIterable = (Iterable) imageLayers;
            ArrayList scaledLayerList = new ArrayList(Collections2.sizeOrDefault(layerIterable, 10));
            for (ImageLayerConfig imageLayerConfig : (Iterable<ImageLayerConfig>) layerIterable) {
                imageLayerConfig.getClass();
                if (scaleComparison != 0) {
                    Number layerX = imageLayerConfig.x;
                    // Positions are rounded to whole pixels. Width, height, natural size scale and
                    // censor size stay fractional.
                    Integer scaledX = layerX != null
                            ? Integer.valueOf(MathUtils2.roundToInt(layerX.intValue() * layoutScale))
                            : null;
                    Number layerY = imageLayerConfig.y;
                    Integer scaledY = layerY != null
                            ? Integer.valueOf(MathUtils2.roundToInt(layerY.intValue() * layoutScale))
                            : null;
                    Double layerWidth = imageLayerConfig.width;
                    Double scaledWidth = layerWidth != null
                            ? Double.valueOf(layerWidth.doubleValue() * layoutScale)
                            : null;
                    Double layerHeight = imageLayerConfig.height;
                    Double scaledHeight = layerHeight != null
                            ? Double.valueOf(layerHeight.doubleValue() * layoutScale)
                            : null;
                    double scaledNaturalSizeScale = imageLayerConfig.naturalSizeScale * layoutScale;
                    // The censor is rebuilt with a scaled size and the same mode.
                    Censor censor = imageLayerConfig.censor;
                    if (censor != null) {
                        if (scaleComparison != 0) {
                            double censorSize = censor.size * layoutScale;
                            CensorMode censorMode = censor.mode;
                            censor = new Censor(censorMode, censorSize);
                        }
                    } else {
                        censor = null;
                    }
                    Iterable keyframes = (Iterable) imageLayerConfig.keyframes;
                    ArrayList scaledKeyframes = new ArrayList(Collections2.sizeOrDefault(keyframes, 10));
                    // Only keyframe positions are scaled. Scale, rotation, opacity, time and
                    // easing are copied as they are.
                    for (LayerKeyframe keyframe : (Iterable<LayerKeyframe>) keyframes) {
                        double scaledKeyframeX = keyframe.x * layoutScale;
                        double scaledKeyframeY = keyframe.y * layoutScale;
                        scaledKeyframes.add(new LayerKeyframe(
                                keyframe.time,
                                scaledKeyframeX,
                                scaledKeyframeY,
                                keyframe.scale,
                                keyframe.rotation,
                                keyframe.opacity,
                                keyframe.easing));
                    }
                    Iterable items = (Iterable) imageLayerConfig.animations;
                    ArrayList scaledItems = new ArrayList(Collections2.sizeOrDefault(items, 10));
                    for (LayerItem item : (Iterable<LayerItem>) items) {
                        Double offsetX = item.offsetX;
                        Double offsetY = item.offsetY;
                        // An animation item is rebuilt only when it has an offset to scale.
                        // Otherwise the same instance is kept.
                        if (offsetX != null || offsetY != null) {
                            Double scaledOffsetX = offsetX != null ? Double.valueOf(offsetX.doubleValue() * layoutScale) : null;
                            Double scaledOffsetY = offsetY != null ? Double.valueOf(offsetY.doubleValue() * layoutScale) : null;
                            item = new LayerItem(
                                    item.id,
                                    item.kind,
                                    item.createdAt,
                                    item.content,
                                    item.style,
                                    scaledOffsetX,
                                    scaledOffsetY,
                                    item.scale,
                                    item.rotation,
                                    item.opacity,
                                    item.startUs,
                                    item.endUs,
                                    item.fadeUs);
                        }
                        scaledItems.add(item);
                    }
                    imageLayerConfig = ImageLayerConfig.copy(
                            imageLayerConfig,
                            0L,
                            scaledX,
                            scaledY,
                            scaledWidth,
                            scaledHeight,
                            scaledItems,
                            scaledNaturalSizeScale,
                            censor,
                            scaledKeyframes,
                            580671);
                }
                scaledLayerList.add(imageLayerConfig);
            }
            scaledLayers = scaledLayerList;
        }
        Iterable allLayers = (Iterable) imageLayers;
        // True if at least one layer is positioned with cropping in mind. That switches all layers
        // to be drawn before the crop rather than after it.
        boolean anyRelativeToSource = false;
        if (!(allLayers instanceof Collection) || !((Collection) allLayers).isEmpty()) {
            Iterator layerIterator = allLayers.iterator();
            while (layerIterator.hasNext()) {
                if (((ImageLayerConfig) layerIterator.next()).withCropping) {
                    anyRelativeToSource = true;
                    break;
                }
            }
        }
        // These layers are placed on the full source frame, with the crop size (rotation-adjusted)
        // passed as the layout size, so they line up with the region that the crop keeps.
        if (anyRelativeToSource && !((Collection) imageLayers).isEmpty()) {
            Integer outWidth = outputWidth;
            Integer outHeight = outputHeight;
            int layoutWidth = croppedWidth != null ? croppedWidth.intValue() : videoWidth;
            int layoutHeight = croppedHeight != null ? croppedHeight.intValue() : videoHeight;
            LayerEffects.addLayersBeforeCrop(
                    effects,
                    scaledLayers,
                    videoWidth,
                    videoHeight,
                    outWidth,
                    outHeight,
                    layoutWidth,
                    layoutHeight);
        }
        CropConfig activeCrop = cropSettings;
        if (activeCrop != null) {
            Context context = this.context;
            float rotation = this.rotationDegrees;
            boolean flipH = this.flipHorizontal;
            boolean flipV = this.flipVertical;
            Integer cropWidthValue = activeCrop.width;
            Integer cropHeightValue = activeCrop.height;
            Integer cropX = activeCrop.x;
            Integer cropY = activeCrop.y;
            context.getClass();
            // The crop is skipped when none of x, y, width or height is set. The layout dimensions
            // below are still switched to the crop size.
            if (cropX != null || cropY != null || cropWidthValue != null || cropHeightValue != null) {
                try {
                    // This reads the size directly rather than through probeCache. Any exception
                    // from probing or the math is caught below, the crop is left out, and the clip
                    // is still built.
                    ValueTriple sourceSize = MediaProbe.readVideoSize(context, path, rotation);
                    int sourceWidthPx = ((Number) sourceSize.first).intValue();
                    int sourceHeightPx = ((Number) sourceSize.second).intValue();
                    float sourceWidth = sourceWidthPx;
                    float sourceHeight = sourceHeightPx;
                    if (sourceWidth <= 0.0f || sourceHeight <= 0.0f) {
                        int invalidLevel = Logger4.level;
                        Logger4.warn("ProVideoEditor-Renderer", "Skipping crop: invalid video dimensions.");
                    } else {
                        int cropLeft = cropX != null ? cropX.intValue() : 0;
                        int cropTop = cropY != null ? cropY.intValue() : 0;
                        // A missing width or height runs to the right or bottom edge of the source
                        // from the given offset.
                        int cropW = cropWidthValue != null ? cropWidthValue.intValue() : (int) (sourceWidth - cropLeft);
                        int cropH = cropHeightValue != null ? cropHeightValue.intValue() : (int) (sourceHeight - cropTop);
                        // The crop is given in displayed orientation and has to be mapped back
                        // into source pixel coordinates: first swap axes for 90/270, then mirror
                        // the axes that the rotation reverses, then mirror again for each flip.
                        int normalizedRotation = ((int) rotation) % 360;
                        int regionWidth = cropW;
                        int regionHeight = cropH;
                        int left = cropLeft;
                        int top = cropTop;
                        if (normalizedRotation == 90 || normalizedRotation == 270) {
                            left = cropTop;
                            top = cropLeft;
                            regionWidth = cropH;
                            regionHeight = cropW;
                        }
                        // Example: source 1000x800, rotation 90, crop x=100 y=200 w=300 h=400
                        // becomes a 400x300 region at left 200, and top becomes 800-300-100 = 400.
                        if (normalizedRotation == 90 || normalizedRotation == 180) {
                            top = (int) (sourceHeight - regionHeight - top);
                        }
                        if (normalizedRotation == 180 || normalizedRotation == 270) {
                            left = (int) (sourceWidth - regionWidth - left);
                        }
                        if (flipH) {
                            left = (int) (sourceWidth - regionWidth - left);
                        }
                        if (flipV) {
                            top = (int) (sourceHeight - regionHeight - top);
                        }
                        float leftPosition = left;
                        // Pixel edges become normalized device coordinates: x runs from -1 at the
                        // left to +1 at the right, and y from +1 at the top to -1 at the bottom.
                        // Example: 960x540 at (0,0) on 1920x1080 gives L=-1, R=0, T=1, B=0.
                        float ndcLeft = (leftPosition / sourceWidth) * 2.0f - 1.0f;
                        float ndcRight = ((regionWidth + left) / sourceWidth) * 2.0f - 1.0f;
                        float ndcTop = 1.0f - ((top / sourceHeight) * 2.0f);
                        float ndcBottom = 1.0f - (((regionHeight + top) / sourceHeight) * 2.0f);
                        int cropLevel = Logger4.level;
                        Logger4.debug("ProVideoEditor-Renderer", "Applying crop: " + regionWidth + "x" + regionHeight + " at (" + left + "," + top + ") -> NDC[L=" + ndcLeft + ", R=" + ndcRight + ", T=" + ndcTop + ", B=" + ndcBottom + "]");
                        // The arguments go in the order left, right, bottom, top.
                        effects.add(new CropEffect(ndcLeft, ndcRight, ndcBottom, ndcTop));
                    }
                } catch (Exception exception) {
                    int failLevel = Logger4.level;
                    FileNames.log("Failed to apply cropping: ", exception.getMessage(), "ProVideoEditor-Renderer");
                }
            }
            // From here on the layout size is the crop size, so layers added after the crop are
            // laid out in the cropped frame.
            videoWidth = croppedWidth != null ? croppedWidth.intValue() : videoWidth;
            videoHeight = croppedHeight != null ? croppedHeight.intValue() : videoHeight;
        }
        if (!anyRelativeToSource && !((Collection) imageLayers).isEmpty()) {
            // When crop dimensions are set, the unscaled layers are passed in, placed in the
            // cropped frame size. Otherwise the preview-rescaled layers are used with the video
            // size.
            LayerEffects.addLayers(effects, (croppedWidth != null || croppedHeight != null) ? imageLayers : scaledLayers, videoWidth, videoHeight, outputWidth, outputHeight, 192);
        }
        Float scaleXValue = scaleX;
        Float scaleYValue = scaleY;
        // A missing axis defaults to 1, so setting only scaleX stretches horizontally alone.
        if (scaleXValue != null || scaleYValue != null) {
            int scaleLevel = Logger4.level;
            Logger4.debug("ProVideoEditor-Renderer", "Applying scale: x=" + (scaleXValue != null ? scaleXValue.floatValue() : 1.0f) + ", y=" + (scaleYValue != null ? scaleYValue.floatValue() : 1.0f));

            float scaleXFactor, scaleYFactor;
            if (scaleXValue != null) {
                scaleXFactor = scaleXValue.floatValue();
            } else {
                scaleXFactor = 1.0f;
            }
            if (scaleYValue != null) {
                scaleYFactor = scaleYValue.floatValue();
            } else {
                scaleYFactor = 1.0f;
            }
            effects.add(new ScaleEffect(
                    scaleXFactor,
                    scaleYFactor,
                    0.0f));
        }
        Integer presentationWidth = outputWidth;
        Integer presentationHeight = outputHeight;
        // The output size effect is added only when both dimensions are set, and it comes after
        // every other geometric effect.
        if (presentationWidth != null && presentationHeight != null) {
            effects.add(ScaleConfig.create(presentationWidth.intValue(), presentationHeight.intValue(), 0));
        }
        Float volume = videoClip.volume;
        if (equalizer != null || volume != null && !ObjectUtils2.areEqualFloat(volume, 1.0f)) {
            int audioLevel = Logger4.level;
            Logger4.debug("ProVideoEditor-Renderer", "Clip " + i + " audio: volume " + (volume != null ? volume.floatValue() : 1.0f) + "x, equalizer " + equalizer);
        }
        // The processor order is shared processors, then the equalizer, then volume, then speed.
        // Speed comes last, so it works on audio that is already equalized and leveled.
        ArrayList clipAudioProcessors = new ArrayList();
        clipAudioProcessors.addAll((Collection) sharedAudioProcessors);
        ListBuilder2 processorsBuilder = DelayUtils.newList();
        if (equalizer != null) {
            // A neutral equalizer is dropped instead of adding a processor that would leave the
            // audio unchanged.
            if (equalizer.isNeutral()) {
                equalizer = null;
            }
            if (equalizer != null) {
                processorsBuilder.add(
                        new EqualizerAudioProcessor(equalizer));
            }
        }
        // Volume 0 still adds a processor here, but the audio is also removed below.
        if (volume != null && !ObjectUtils2.areEqualFloat(volume, 1.0f)) {
            float volumeValue = volume;
            processorsBuilder.add(new VolumeAudioProcessor(volumeValue));
        }
        clipAudioProcessors.addAll(DelayUtils.copyOf(processorsBuilder));
        // The same normalized speed as the video effect keeps audio and picture in sync.
        if (speed != null) {
            SpeedAudioProcessor speedProcessor = new SpeedAudioProcessor(false);
            speedProcessor.setSpeed(speed);
            clipAudioProcessors.add(speedProcessor);
        }
        // The transition is copied into a one-element fade list for the dip effect. It is added
        // after the crop and scale effects.
        if (transition != null) {
            List fades = ArrayUtils.listOf(new DipTransition(
                    transition.positionUs,
                    transition.fadeInUs,
                    transition.name,
                    transition.color,
                    transition.fadeOutUs));
            effects.add(new DipTransitionEffect(fades));
            int transitionLevel = Logger4.level;
            long fadeInUs = transition.fadeInUs;
            long fadeOutUs = transition.fadeOutUs;
            int color = transition.color;
            StringBuilder sb = new StringBuilder("Clip ");
            sb.append(i);
            sb.append(" dip transition: fadeInUs=");
            sb.append(fadeInUs);
            HashUtils.appendBetween(sb, ", fadeOutUs=", fadeOutUs, ", color=");
            sb.append(color);
            Logger4.debug("ProVideoEditor-Renderer", sb.toString());
        }
        EffectChain clipEffects =
                new EffectChain(clipAudioProcessors, effects);
        // Audio is removed when audio is globally disabled or the clip volume is exactly 0.
        // Otherwise it is kept so it can be mixed or played.
        boolean removeAudio = !enableAudio || (volume != null && ObjectUtils2.areEqualFloat(volume, 0.0f));
        if (removeAudio) {
            int removeLevel = Logger4.level;
            Logger4.debug(
                    "ProVideoEditor-Renderer",
                    "Removing audio from clip "
                            + i
                            + " (enableAudio="
                            + enableAudio
                            + ", clipVolume="
                            + (volume != null ? volume.floatValue() : 1.0f)
                            + ")");
        } else {
            int keepLevel = Logger4.level;
            Logger4.debug(
                    "ProVideoEditor-Renderer",
                    "Keeping audio for clip " + i + " (for mixing or normal playback)");
        }
        // Combines the media item, the effect chain and the audio-removal flag into the request
        // that is returned.
        RequestBuilder requestBuilder = new RequestBuilder(mediaItem);
        requestBuilder.effects = clipEffects;
        requestBuilder.removeAudio = removeAudio;
        return new RequestWrapper(requestBuilder);
    }

    /**
     * Playback length in microseconds: end minus start when both are set, endUs alone when only
     * the end is set, and otherwise probed duration minus start. The result is clamped at 0 and
     * divided by clip speed (the cast truncates). Example: 1,000,000..7,000,000 at speed 1.5 gives
     * 4,000,000. globalSpeed is not applied here.
     */
    public final long effectiveDuration(VideoClip videoClip) {
        Long endUs = videoClip.endUs;
        Long startUs = videoClip.startUs;
        long duration =
                endUs != null && startUs != null
                        ? endUs.longValue() - startUs.longValue()
                        : endUs != null
                        ? endUs.longValue()
                        : this.durationReader.getDurationUs(videoClip.inputPath)
                                - (startUs != null ? startUs.longValue() : 0L);
        if (duration < 0) {
            duration = 0;
        }
        Float speed = videoClip.playbackSpeed;
        float divisor = speed != null && speed.floatValue() > 0.0f ? speed.floatValue() : 1.0f;
        return (long) (duration / divisor);
    }

    public final ValueTriple probeVideo(String path) {
        // The key joins the path and the float rotation, e.g. "/v.mp4|90.0", so the same file
        // probed at a different rotation gets its own entry.
        String key = path + '|' + rotationDegrees;
        LinkedHashMap cache = probeCache;
        Object value = cache.get(key);
        // A miss probes the file once and stores the result. Entries are never evicted for the
        // life of this renderer.
        if (value == null) {
            ValueTriple probe = MediaProbe.readVideoSize(context, path, rotationDegrees);
            cache.put(key, probe);
            value = probe;
        }
        return (ValueTriple) value;
    }

    /**
     * When false, buildClip removes audio from every clip, whatever the clip volume.
     */
    public boolean enableAudio;
    public List imageLayers;
    public List overlays;
    public Float scaleX;
    public Float scaleY;
    /**
     * Crop region in displayed-orientation pixels. Any field may be null, and buildClip fills in
     * defaults for the missing ones.
     */
    public CropConfig cropSettings;
    /**
     * Used both as part of the probe cache key and to map crop coordinates back into the source.
     */
    public float rotationDegrees;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public final LinkedHashMap probeCache;
    /**
     * Chroma key applied to clips that set no key of their own and do not suppress keying.
     */
    public ChromaKey defaultEffect;
    /**
     * When both are set, each clip gets a final output size effect, and both are passed to image
     * layer placement.
     */
    public Integer outputWidth;
    public Integer outputHeight;
    /**
     * Global trim bounds in microseconds on the speed-adjusted, concatenated timeline. If both are
     * null, applyGlobalTrim returns its input unchanged.
     */
    public Long globalTrimStart;
    public Long globalTrimEnd;
    /**
     * Multiplies each clip's speed when applyGlobalTrim computes timeline lengths. Null or
     * non-positive counts as 1.
     */
    public Float globalSpeed;
    public boolean muted;
}
