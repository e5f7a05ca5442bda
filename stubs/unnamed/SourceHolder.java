package unnamed;

/** Stand-in for a library source that delivers flow items; its implementations are FlowHolders. */
public interface SourceHolder {
}
