package unnamed;

/**
 * Hands work or events on to where they are consumed. The members its callers use are added as
 * those callers come in.
 */
public final class Dispatcher {

    /** Where dispatched events go. */
    public Sink sink;

    /** Takes the events a dispatcher hands on. */
    public interface Sink {
        void dispatch(DispatchedEvent event);
    }
}
