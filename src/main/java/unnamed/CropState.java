package unnamed;

/**
 * A frame crop session of the video editor: the document being edited (session), the clip and its
 * crop box, the preset it matches, the clip's frame aspect ratio, and the document shown while
 * cropping (the clip uncropped, no overlays).
 */
public final class CropState {
    public final VideoEditDocument session;
    public final String clipId;
    public final VideoCropBox cropBox;
    public final CropPreset preset;
    public final float frameAspect;
    public final VideoEditDocument document;

    public CropState(VideoEditDocument session, String clipId, VideoCropBox cropBox, CropPreset preset, float frameAspect,
            VideoEditDocument document) {
        session.getClass();
        clipId.getClass();
        cropBox.getClass();
        preset.getClass();
        document.getClass();
        this.session = session;
        this.clipId = clipId;
        this.cropBox = cropBox;
        this.preset = preset;
        this.frameAspect = frameAspect;
        this.document = document;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CropState)) {
            return false;
        }
        CropState o = (CropState) obj;
        return session.equals(o.session) && clipId.equals(o.clipId) && cropBox.equals(o.cropBox) && preset == o.preset
                && Float.compare(frameAspect, o.frameAspect) == 0 && document.equals(o.document);
    }

    @Override
    public final int hashCode() {
        int result = session.hashCode();
        result = result * 31 + clipId.hashCode();
        result = result * 31 + cropBox.hashCode();
        result = result * 31 + preset.hashCode();
        result = result * 31 + Float.hashCode(frameAspect);
        return result * 31 + document.hashCode();
    }

    @Override
    public final String toString() {
        return "CropState(session=" + session + ", clipId=" + clipId + ", cropBox=" + cropBox + ", preset=" + preset
                + ", frameAspect=" + frameAspect + ", document=" + document + ")";
    }

    /**
     * A copy with some fields replaced: a set bit in mask keeps the session's own value, a clear
     * bit takes the argument (4 cropBox, 8 preset); the other fields are always kept.
     */
    public static CropState copy(CropState crop, VideoCropBox cropBox, CropPreset preset, int mask) {
        return new CropState(crop.session, crop.clipId, (mask & 4) != 0 ? crop.cropBox : cropBox, (mask & 8) != 0 ? crop.preset : preset,
                crop.frameAspect, crop.document);
    }

    /** The preset's width / height in frame fractions (its ratio over the frame's), or null when the box is free. */
    public final Float lockedRatio() {
        return preset.ratio == null ? null : Float.valueOf(preset.ratio / frameAspect);
    }
}
