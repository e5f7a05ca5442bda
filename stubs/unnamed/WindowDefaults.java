package unnamed;

/** Stand-in for the Compose window-properties defaults that SurfaceFlags reads before computing its flags; nothing is read from it. */
public final class WindowDefaults {
}
