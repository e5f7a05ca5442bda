package unnamed;

import java.io.IOException;

/** Thrown when an SMB operation's ClosableRegistry is used after it was closed (the operation was cancelled). */
public final class RegistryClosedException extends IOException {
    public RegistryClosedException() {
        super("Operation was cancelled");
    }
}
