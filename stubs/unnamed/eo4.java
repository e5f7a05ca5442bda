package unnamed;

import java.util.concurrent.Future;

/** Stand-in for CameraX's RequestWithCallback (renamed eo4): a the picture request, c its capture future holder, g whether it was aborted. */
public final class eo4 {
    public final pt a;
    public final FutureSlot c;
    public boolean g;
    public boolean completed;

    public eo4(pt a, FutureSlot c) {
        this.a = a;
        this.c = c;
    }

    /** Marks the request completed. */
    public void a() {
        completed = true;
    }

    /** The capture future the request waits on. */
    public static final class FutureSlot {
        public final Future<?> b;

        public FutureSlot(Future<?> b) {
            this.b = b;
        }
    }
}
