package unnamed;

/** A running file transfer (upload or download) that the transfer service can cancel. */
public interface TransferJob {
    /** Stops the transfer. */
    void cancel();
}
