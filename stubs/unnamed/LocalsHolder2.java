package unnamed;

/** Stand-in for Compose Material3's LocalTypography under a renamed holder: its value is a Typography whose labelStyle is read. */
public final class LocalsHolder2 {
    public static final LocalKey localTypography = new LocalKey() {};

    private LocalsHolder2() {
    }
}
