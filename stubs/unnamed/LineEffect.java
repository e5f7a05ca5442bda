package unnamed;

/** Stand-in for Compose UI's PathEffect: the Android path effect it wraps. */
public final class LineEffect {
    public final android.graphics.PathEffect nativeEffect;

    public LineEffect(android.graphics.PathEffect nativeEffect) {
        this.nativeEffect = nativeEffect;
    }
}
