package unnamed;

/** Stand-in for AndroidX tracing's TraceApi29Impl: android.os.Trace's public calls from API 29. */
public final class TraceApi29 {
    private TraceApi29() {
    }

    public static boolean isEnabled() {
        return android.os.Trace.isEnabled();
    }
}
