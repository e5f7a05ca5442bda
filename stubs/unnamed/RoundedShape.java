package unnamed;

/** Stand-in for Compose foundation's RoundedCornerShape as the composer stand-in keeps it: the corner radius in dp. */
public final class RoundedShape implements VideoFrameProvider {
    public final float cornerDp;

    public RoundedShape(float cornerDp) {
        this.cornerDp = cornerDp;
    }

    /** The stand-in draws no outline: a surface keeps the shape as it is, so there is none to make. */
    @Override
    public QueueHelper createQueue(long size, CoroutineContext2 coroutineContext, ka1 density) {
        return null;
    }
}
