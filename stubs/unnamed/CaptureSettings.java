package unnamed;

/** Stand-in for the renamed optional settings a CaptureConfig carries (kept as is). */
public final class CaptureSettings {
}
