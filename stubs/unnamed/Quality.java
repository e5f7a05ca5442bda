package unnamed;

/** Stand-in for CameraX's video Quality: a named video size by its height. */
public final class Quality {
    public static final Quality UHD = new Quality("UHD", 2160);
    public static final Quality FHD = new Quality("FHD", 1080);
    public static final Quality HD = new Quality("HD", 720);
    public static final Quality SD = new Quality("SD", 480);

    public final String name;
    public final int height;

    public Quality(String name, int height) {
        this.name = name;
        this.height = height;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
