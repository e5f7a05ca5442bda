/*
 * Holds one image-layer item as a plain immutable record: the constructor stores each argument
 * exactly as given, with no checks, defaults or copies of the style object.
 */
package unnamed;

/** One item drawn on an image layer (text, sticker, ...): its content and style, offset, scale, rotation, opacity and timing (µs). */
public final class LayerItem {
    public final String id;
    public final String kind;
    public final long createdAt;
    public final String content;
    public final Object style;
    /**
     * From here on every field is boxed, so each may be null; this class never fills in a value,
     * so readers must handle null themselves.
     */
    public final Double offsetX;
    public final Double offsetY;
    public final Double scale;
    public final Double rotation;
    public final Double opacity;
    /**
     * Start, end and fade are microseconds; nothing here makes start come before end.
     */
    public final Long startUs;
    public final Long endUs;
    public final Long fadeUs;

    public LayerItem(String id, String kind, long createdAt, String content, Object style, Double offsetX, Double offsetY,
            Double scale, Double rotation, Double opacity, Long startUs, Long endUs, Long fadeUs) {
        this.id = id;
        this.kind = kind;
        this.createdAt = createdAt;
        this.content = content;
        this.style = style;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startUs = startUs;
        this.endUs = endUs;
        this.fadeUs = fadeUs;
    }
}
