package unnamed;

/** Stand-in for the renamed recorder that a CaptureConfig makes: it keeps its context, flag and config. */
public final class CaptureRecorder extends ba2 {
    public final android.content.Context context;
    public final boolean flag;
    public final CaptureConfig config;

    public CaptureRecorder(android.content.Context context, boolean flag, CaptureConfig config) {
        this.context = context;
        this.flag = flag;
        this.config = config;
    }
}
