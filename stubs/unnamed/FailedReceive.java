package unnamed;

/** Stand-in for kotlinx.coroutines' failed ChannelResult: what a non-waiting receive gives when nothing is ready. */
public final class FailedReceive {
    public static final FailedReceive INSTANCE = new FailedReceive();

    private FailedReceive() {
    }
}
