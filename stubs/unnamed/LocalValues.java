package unnamed;

/** Stand-in for Compose material3's composition locals; minimumSize enforces the minimum touch target size. */
public final class LocalValues {
    public static final StaticLocal minimumSize = new StaticLocal(new StaticDefaultFactory((byte) 0));

    private LocalValues() {}
}
