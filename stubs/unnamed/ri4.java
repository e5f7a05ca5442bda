package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for a renamed audio recording task (ri4): a its config and whether it still runs (a()), b its
 * owner, d the pause request, e the pause gate, g the pause state, h the audio source while recording. */
public abstract class ri4 {
    public final Object a;
    public final Owner b;
    public final AtomicBoolean d = new AtomicBoolean();
    public final Semaphore e = new Semaphore(0);
    public Object g;
    public yw3 h;

    protected ri4(Object a, Owner b) {
        this.a = a;
        this.b = b;
    }

    /** Whether recording goes on. */
    public abstract boolean a();

    /** Marks recording started. */
    public abstract void b();

    /** Releases the audio source and encoder (either may be null). */
    public abstract void c(yw3 source, ph2 encoder);

    /** Who the task reports to: a its state sink, g its failures. */
    public abstract static class Owner {
        public StateSink a;

        public abstract void g(Exception error);
    }

    /** Receives the recording state. */
    public interface StateSink {
        void Y(qi4 state);
    }
}
