package unnamed;

/** Stand-in for Media3 effect's ScaleAndRotateTransformation as MediaUtils reads it (degrees); see ScaleEffect. */
public final class RotateEffect extends ScaleEffect implements SizeAwareEffect {
    public final float degrees;

    public RotateEffect(float scaleX, float scaleY, float degrees) {
        super(scaleX, scaleY, degrees);
        this.degrees = degrees;
    }

    /** No scale and a whole number of turns leave any frame as it is. */
    @Override
    public boolean isNoOp(int inputWidth, int inputHeight) {
        return scaleX == 1.0f && scaleY == 1.0f && degrees % 360.0f == 0.0f;
    }
}
