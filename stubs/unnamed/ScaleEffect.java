package unnamed;

/** Stand-in for Media3 effect's ScaleAndRotateTransformation (media3-effect isn't on the class path): x and y scale and a rotation in degrees. */
public class ScaleEffect {
    public final float scaleX;
    public final float scaleY;
    public final float rotationDegrees;

    public ScaleEffect(float scaleX, float scaleY, float rotationDegrees) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotationDegrees = rotationDegrees;
    }
}
