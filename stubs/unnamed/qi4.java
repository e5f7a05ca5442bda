package unnamed;

/** Stand-in for a renamed recording state (qi4): a its number as sent to Dart. */
public enum qi4 {
    START(0), PAUSE(1), RESUME(2), STOP(3);

    public final long a;

    qi4(long a) {
        this.a = a;
    }
}
