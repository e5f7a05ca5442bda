package unnamed;

/** Stand-in for Compose UI's SolidColor brush: one color, packed as Compose packs colors. */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }

    /** Brush.applyTo: the paint takes the color, its alpha multiplied by alpha (size unused by a solid color). */
    public void applyTo(float alpha, long size, PaintWrapper paint) {
        long c = color;
        if (alpha != 1.0F) {
            int argb = (int) (color >>> 32);
            int a = Math.round(((argb >>> 24) & 0xff) * alpha);
            c = ((long) ((a << 24) | (argb & 0xffffff)) << 32) | (color & 0xffffffffL);
        }
        paint.setColor(c);
    }
}
