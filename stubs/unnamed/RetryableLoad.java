package unnamed;

/** Stand-in for a renamed load request that can be retried: the owner that runs it. */
public class RetryableLoad {
    public final LoadOwner owner;

    public RetryableLoad(LoadOwner owner) {
        this.owner = owner;
    }
}
