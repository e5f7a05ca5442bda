package unnamed;

/** Stand-in for a renamed Compose request object (ra4) handed to rk3.d by SuspendLambdaTask kind 5. */
public final class ra4 {
}
