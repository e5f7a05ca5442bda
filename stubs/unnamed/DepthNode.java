package unnamed;

/** Stand-in for kotlinx.coroutines' LimitedDispatcher: a dispatcher with a limit on its parallelism. */
public final class DepthNode extends NodeBase {
    public final NodeBase dispatcher;
    public final int parallelism;

    public DepthNode(NodeBase dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }
}
