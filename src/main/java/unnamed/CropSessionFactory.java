package unnamed;

import java.util.Collections;

/** Opens the video editor's frame crop session on the clip at a timeline position. */
public final class CropSessionFactory {
    /** Keeps the clip's rotation and takes the crop box (full frame), offsets 0 and scale 1 from the arguments. */
    private static final int UNCROPPED_MASK = 0x10;
    /** ClipItem copy mask that takes only the transform. */
    private static final int TRANSFORM_MASK = 0x7F7FF;
    /** VideoEditDocument copy mask that keeps only the clips and the canvas. */
    private static final int CLIPS_AND_CANVAS_MASK = 17;

    private CropSessionFactory() {
    }

    /**
     * The crop session of the clip at positionMs: its crop box turned into display space (the
     * clip's rotation and mirroring applied), the preset it matches, the aspect ratio of the
     * displayed frame, and the document shown while cropping (the clip uncropped in its place, no overlays), so
     * the playhead keeps its place. A clip
     * whose frame size is unknown can't be cropped: IllegalArgumentException.
     */
    public static CropState create(VideoEditDocument document, long positionMs) {
        String clipId = document.locate(positionMs).clipId;
        ClipItem clip = document.getClip(clipId);
        if (clip.width <= 0 || clip.height <= 0) {
            throw new IllegalArgumentException();
        }
        VideoClipTransform transform = clip.transform;
        int turns = CropMath.quarterTurns(transform);
        VideoCropBox stored = transform.crop;
        VideoCropBox unmirrored = transform.mirrored ? new VideoCropBox(1.0F - stored.right, stored.top, 1.0F - stored.left, stored.bottom) : stored;
        VideoCropBox box = CropMath.rotate(unmirrored, turns);
        CropPreset preset = box.equals(new VideoCropBox()) ? CropPreset.ORIGINAL : CropPreset.CUSTOM;
        float frameAspect = turns % 2 == 0 ? (float) clip.width / clip.height : (float) clip.height / clip.width;
        ClipItem uncropped = ClipItem.copy(clip, null, null, 0L, 0L, 0L, null,
                VideoClipTransform.copy(transform, new VideoCropBox(), 0.0F, UNCROPPED_MASK), 0.0F, null, false, 0.0F, 0L, 0L, null,
                TRANSFORM_MASK);
        VideoEditDocument shown = VideoEditDocument.copy$default(document.replaceClip(uncropped), null, clipId, clipId, clip.startMs, null,
                Collections.emptyList(), Collections.emptyList(), null, null, CLIPS_AND_CANVAS_MASK);
        return new CropState(document, clipId, box, preset, frameAspect, shown);
    }
}
