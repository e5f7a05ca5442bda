/*
 * Holds one overlay layer as an immutable value and builds changed copies of it. The full
 * constructor rejects nulls in four required fields. The short constructor fills placement and
 * style with fixed defaults. copy takes an int mask whose set bits keep the old value, so callers
 * pass placeholder arguments for each kept field. withRange uses that mask to move a layer in
 * time, and equals, hashCode and toString cover all nineteen fields.
 */
package unnamed;

import java.util.Objects;

/**
 * One overlay layer of the video editor (a text or a sticker): its time range on the timeline,
 * its transform and its text style. Immutable; copy gives a changed copy.
 */
public final class ClipState {
    public final String id;
    public final ItemType type;
    /**
     * Timeline range of the layer; withRange replaces only these two fields and keeps everything
     * else.
     */
    public final long start;
    public final long end;
    public final String text;
    public final String stickerPath;
    public final String stickerFingerprint;
    public final String stickerSourceRevision;
    public final float offsetX;
    public final float offsetY;
    public final float scale;
    public final float rotationDegrees;
    public final int textSizePx;
    /**
     * Text colour as an int; the short constructor uses -1, which in ARGB has every bit set and so
     * means opaque white.
     */
    public final int color;
    public final int backgroundColor;
    public final boolean autoSize;
    public final TextAlignment alignment;
    public final boolean textOutline;
    public final OverlayFont font;

    public ClipState(String id, ItemType type, long start, long end, String text, String stickerPath,
            String stickerFingerprint, String stickerSourceRevision, float offsetX, float offsetY, float scale,
            float rotationDegrees, int textSizePx, int color, int backgroundColor, boolean autoSize,
            TextAlignment alignment, boolean textOutline, OverlayFont font) {
        // Each getClass call throws NullPointerException for a null id, type, alignment or font,
        // which lets equals call id.equals without a null check; the other reference fields may be
        // null.
        id.getClass();
        type.getClass();
        alignment.getClass();
        font.getClass();
        this.id = id;
        this.type = type;
        this.start = start;
        this.end = end;
        this.text = text;
        this.stickerPath = stickerPath;
        this.stickerFingerprint = stickerFingerprint;
        this.stickerSourceRevision = stickerSourceRevision;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.rotationDegrees = rotationDegrees;
        this.textSizePx = textSizePx;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.autoSize = autoSize;
        this.alignment = alignment;
        this.textOutline = textOutline;
        this.font = font;
    }

    /**
     * The first eight fields; each field whose bit (field index 0..18) is set in defaults takes its
     * default: no text or sticker, centred, scale 1, 64 px opaque white text on no background.
     */
    public ClipState(String id, ItemType type, long start, long end, String text, String stickerPath,
            String stickerFingerprint, String stickerSourceRevision, int defaults) {
        // Only bits 0x10, 0x20, 0x40 and 0x80 are read: 0x10 turns the text into an empty string,
        // and the other three null out the sticker path, fingerprint and revision. The fields
        // after these take their defaults whatever the bits say, and id, type, start and end
        // always come from the arguments.
        this(id, type, start, end,
                (defaults & 0x10) != 0 ? "" : text,
                (defaults & 0x20) != 0 ? null : stickerPath,
                (defaults & 0x40) != 0 ? null : stickerFingerprint,
                (defaults & 0x80) != 0 ? null : stickerSourceRevision,
                0.0f, 0.0f, 1.0f, 0.0f, 64, -1, 0, false, TextAlignment.CENTER, false, OverlayFont.SYSTEM);
    }

    /**
     * A copy of state; each argument whose bit is set in keep is ignored and the state's value is
     * kept. Bits follow the field order (bit 1, the type, is always kept).
     */
    public static ClipState copy(ClipState state, String id, long start, long end, String text, String stickerPath,
            String stickerFingerprint, String stickerSourceRevision, float offsetX, float offsetY, float scale,
            float rotationDegrees, int textSizePx, int color, int backgroundColor, boolean autoSize,
            TextAlignment alignment, boolean textOutline, OverlayFont font, int keep) {
        // A set bit keeps the state's value and a clear bit takes the argument. For example, keep
        // 0x4003 keeps id and backgroundColor and replaces the rest; type has no argument, so bit
        // 0x2 has no effect. The result goes through the full constructor, so a replaced id,
        // alignment or font that is null still throws.
        return new ClipState(
                (keep & 0x1) != 0 ? state.id : id,
                state.type,
                (keep & 0x4) != 0 ? state.start : start,
                (keep & 0x8) != 0 ? state.end : end,
                (keep & 0x10) != 0 ? state.text : text,
                (keep & 0x20) != 0 ? state.stickerPath : stickerPath,
                (keep & 0x40) != 0 ? state.stickerFingerprint : stickerFingerprint,
                (keep & 0x80) != 0 ? state.stickerSourceRevision : stickerSourceRevision,
                (keep & 0x100) != 0 ? state.offsetX : offsetX,
                (keep & 0x200) != 0 ? state.offsetY : offsetY,
                (keep & 0x400) != 0 ? state.scale : scale,
                (keep & 0x800) != 0 ? state.rotationDegrees : rotationDegrees,
                (keep & 0x1000) != 0 ? state.textSizePx : textSizePx,
                (keep & 0x2000) != 0 ? state.color : color,
                (keep & 0x4000) != 0 ? state.backgroundColor : backgroundColor,
                (keep & 0x8000) != 0 ? state.autoSize : autoSize,
                (keep & 0x10000) != 0 ? state.alignment : alignment,
                (keep & 0x20000) != 0 ? state.textOutline : textOutline,
                (keep & 0x40000) != 0 ? state.font : font);
    }

    /** The same as copy. */
    public static ClipState copyWith(ClipState state, String id, long start, long end, String text, String stickerPath,
            String stickerFingerprint, String stickerSourceRevision, float offsetX, float offsetY, float scale,
            float rotationDegrees, int textSizePx, int color, int backgroundColor, boolean autoSize,
            TextAlignment alignment, boolean textOutline, OverlayFont font, int keep) {
        // Delegates unchanged to copy, so the keep mask means the same thing in both.
        return copy(state, id, start, end, text, stickerPath, stickerFingerprint, stickerSourceRevision, offsetX,
                offsetY, scale, rotationDegrees, textSizePx, color, backgroundColor, autoSize, alignment, textOutline,
                font, keep);
    }

    /** The sticker's image asset: its file path (null for text). */
    public final String getAssetId() {
        // Returns stickerPath as it is; the sticker's fingerprint and revision are not part of the
        // result.
        return stickerPath;
    }

    /** A copy that spans start to end on the timeline. */
    public final ClipState withRange(long start, long end) {
        // Mask 0x7fff3 sets every bit from 0x1 to 0x40000 except 0x4 and 0x8. So only start and
        // end come from the arguments, and the nulls and zeros passed for the rest are ignored.
        // The id, text, sticker fields and style are kept.
        return copy(this, null, start, end, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, false, null,
                false, null, 0x7fff3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClipState)) {
            return false;
        }
        ClipState o = (ClipState) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        // This matches the boxed Float equality behind the hashes in hashCode.
        return id.equals(o.id) && type == o.type && start == o.start && end == o.end
                && Objects.equals(text, o.text) && Objects.equals(stickerPath, o.stickerPath)
                && Objects.equals(stickerFingerprint, o.stickerFingerprint)
                && Objects.equals(stickerSourceRevision, o.stickerSourceRevision)
                && Float.compare(offsetX, o.offsetX) == 0 && Float.compare(offsetY, o.offsetY) == 0
                && Float.compare(scale, o.scale) == 0 && Float.compare(rotationDegrees, o.rotationDegrees) == 0
                && textSizePx == o.textSizePx && color == o.color && backgroundColor == o.backgroundColor
                && autoSize == o.autoSize && alignment == o.alignment && textOutline == o.textOutline
                && font == o.font;
    }

    @Override
    public final int hashCode() {
        // Hashes the same nineteen fields that equals compares, in field order, so equal states
        // give equal hashes.
        return Objects.hash(id, type, start, end, text, stickerPath, stickerFingerprint, stickerSourceRevision,
                offsetX, offsetY, scale, rotationDegrees, textSizePx, color, backgroundColor, autoSize, alignment,
                textOutline, font);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order; null text or sticker fields print as null.
        return "ClipState(id=" + id + ", type=" + type + ", start=" + start + ", end=" + end + ", text=" + text
                + ", stickerPath=" + stickerPath + ", stickerFingerprint=" + stickerFingerprint
                + ", stickerSourceRevision=" + stickerSourceRevision + ", offsetX=" + offsetX + ", offsetY=" + offsetY
                + ", scale=" + scale + ", rotationDegrees=" + rotationDegrees + ", textSizePx=" + textSizePx
                + ", color=" + color + ", backgroundColor=" + backgroundColor + ", autoSize=" + autoSize
                + ", alignment=" + alignment + ", textOutline=" + textOutline + ", font=" + font + ")";
    }
}
