package unnamed;

/** Stand-in for CameraX's completed futures: NULL_RESULT is a future already done with null. */
public final class DoneFutures {
    public static final FutureResult NULL_RESULT = FutureOps.immediateFuture(null);

    private DoneFutures() {
    }
}
