package unnamed;

/** Stand-in for a library source that delivers flow items; its implementations are FlowHolders. */
public interface SourceHolder {
    /** The media period queue it holds (Media3's queue as the analytics collector receives it). */
    FrozenArrayList getQueue();
}
