/*
 * Immutable value that says how a video clip is cropped, offset, scaled, rotated and mirrored. The
 * constructor rejects a scale outside 0.25 to 4, and the crop box checks its own bounds. copy
 * builds a variant chosen by a bit mask, and equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class VideoClipTransform {
    public final VideoCropBox crop;
    public final boolean mirrored;
    public final float offsetX;
    public final float offsetY;
    public final float rotationDegrees;
    public final float scale;

    public VideoClipTransform(VideoCropBox crop, float offsetX, float offsetY, float scale, float rotationDegrees, boolean mirrored) {
        this.crop = crop;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.rotationDegrees = rotationDegrees;
        this.mirrored = mirrored;
        // The range is inclusive, so 0.25 and 4.0 pass while 0.2 fails; NaN fails both comparisons
        // and is rejected as well.
        if (0.25f <= scale && scale <= 4.0f) {
            return;
        }
        Logger5.require("Failed requirement.");
        throw null;
    }

    // Bits of mask choose the value taken from transform; otherwise the fixed value or argument is used
    public static VideoClipTransform copy(VideoClipTransform transform, VideoCropBox crop, float rotationDegrees, int mask) {
        // E.g. mask 0x1E keeps offsets, scale and rotation from transform but takes the crop
        // argument; mask 0 resets offsets to 0 and scale to 1 and uses both arguments.
        VideoCropBox newCrop = (mask & 1) != 0 ? transform.crop : crop;
        float newOffsetX = (mask & 2) != 0 ? transform.offsetX : 0.0f;
        float newOffsetY = (mask & 4) != 0 ? transform.offsetY : 0.0f;
        float newScale = (mask & 8) != 0 ? transform.scale : 1.0f;
        float newRotationDegrees = (mask & 0x10) != 0 ? transform.rotationDegrees : rotationDegrees;
        // Mirrored is always copied from transform; no mask bit controls it.
        boolean newMirrored = transform.mirrored;
        // The result passes through the constructor check again.
        return new VideoClipTransform(newCrop, newOffsetX, newOffsetY, newScale, newRotationDegrees, newMirrored);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VideoClipTransform(crop=");
        sb.append(this.crop);
        sb.append(", offsetX=");
        sb.append(this.offsetX);
        sb.append(", offsetY=");
        sb.append(this.offsetY);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", rotationDegrees=");
        sb.append(this.rotationDegrees);
        sb.append(", mirrored=");
        sb.append(this.mirrored);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Full-frame crop, no offset, scale 1, no rotation, not mirrored.
     */
    public VideoClipTransform() {
        this(new VideoCropBox(), 0.0f, 0.0f, 1.0f, 0.0f, false);
    }

    @Override
    public final int hashCode() {
        // Combines the crop hash and each float field through HashHelper.combine, then adds the
        // mirrored hash, over the same fields that equals compares.
        return Boolean.hashCode(this.mirrored) + HashHelper.combine(HashHelper.combine(HashHelper.combine(HashHelper.combine(this.crop.hashCode() * 31, 31, this.offsetX), 31, this.offsetY), 31, this.scale), 31, this.rotationDegrees);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoClipTransform)) {
            return false;
        }
        VideoClipTransform videoClipTransform = (VideoClipTransform) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        return ObjectUtils2.equal(this.crop, videoClipTransform.crop) && Float.compare(this.offsetX, videoClipTransform.offsetX) == 0 && Float.compare(this.offsetY, videoClipTransform.offsetY) == 0 && Float.compare(this.scale, videoClipTransform.scale) == 0 && Float.compare(this.rotationDegrees, videoClipTransform.rotationDegrees) == 0 && this.mirrored == videoClipTransform.mirrored;
    }
}
