package unnamed;

import java.util.Objects;

/**
 * A chroma key for a clip: the key colour as red, green and blue fractions (0..1), how close a
 * colour must be to be keyed out (similarity), the edge softness (smoothness), the colour-spill
 * reduction, and what shows through: a background colour (ARGB) or image, or neither.
 */
public final class ChromaKey {
    public final double red;
    public final double green;
    public final double blue;
    public final double similarity;
    public final double smoothness;
    public final double spill;
    public final Integer backgroundColor;
    public final SourceRef background;

    public ChromaKey(double red, double green, double blue, double similarity, double smoothness, double spill,
            Integer backgroundColor, SourceRef background) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.similarity = similarity;
        this.smoothness = smoothness;
        this.spill = spill;
        this.backgroundColor = backgroundColor;
        this.background = background;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChromaKey)) {
            return false;
        }
        ChromaKey o = (ChromaKey) obj;
        return Double.compare(red, o.red) == 0 && Double.compare(green, o.green) == 0 && Double.compare(blue, o.blue) == 0
                && Double.compare(similarity, o.similarity) == 0 && Double.compare(smoothness, o.smoothness) == 0
                && Double.compare(spill, o.spill) == 0 && Objects.equals(backgroundColor, o.backgroundColor)
                && Objects.equals(background, o.background);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(red, green, blue, similarity, smoothness, spill, backgroundColor, background);
    }

    @Override
    public final String toString() {
        return "ChromaKey(red=" + red + ", green=" + green + ", blue=" + blue + ", similarity=" + similarity
                + ", smoothness=" + smoothness + ", spill=" + spill + ", backgroundColor=" + backgroundColor
                + ", background=" + background + ")";
    }
}
