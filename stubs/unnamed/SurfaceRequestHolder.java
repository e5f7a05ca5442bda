package unnamed;

import android.util.Range;
import android.util.Size;
import java.util.concurrent.Future;

/** Stand-in for CameraX's SurfaceRequest as the Recorder reads it: whether it was serviced, its listener, size and timebase. */
public class SurfaceRequestHolder {
    public final Serviced serviced = new Serviced();
    public Listener listener;
    public Size size;
    public Range<?> timebase;

    /** The serviced future. */
    public static final class Serviced {
        public Future<?> future;
    }
}
