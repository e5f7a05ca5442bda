package unnamed;

/** The video editor's white balance colour effect: a 4x4 colour matrix (OpenGL column-major order) scaling red, green and blue. */
public final class TintMatrix implements ColorAdjustment {
    public final float[] matrix;

    public TintMatrix(float[] matrix) {
        this.matrix = matrix;
    }
}
