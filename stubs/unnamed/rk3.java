package unnamed;

/** Stand-in for a renamed Compose receiver (rk3) that takes a request and a flag (d), as SuspendLambdaTask kind 5 calls it. */
public interface rk3 {
    void d(ra4 request, boolean flag);
}
