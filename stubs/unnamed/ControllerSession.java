package unnamed;

/** Stand-in for a Media3 session as its controller side is used (a Transcoder to its listener events): listeners, the remote, the pending
 * entry, the timeout timer and time; connect, state query and the thread check are the session's. */
public abstract class ControllerSession extends Transcoder {
    public final ListenerDispatcher listeners = new ListenerDispatcher();
    public RemoteEndpoint remote;
    public Object pending;
    public RescheduleTimer timeoutTimer;
    public long timeUs = -9223372036854775807L;

    public abstract void checkThread();

    public abstract boolean isConnected();

    public abstract void connect();

    /** Fills the size with the current progress; gives the state (2 when the progress is known). */
    public abstract int queryState(Size2 size);
}
