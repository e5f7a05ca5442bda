package unnamed;

/** Fails an SMB operation because the SMB client could not be initialised; the cause is the initialisation error. */
public final class SmbInitException extends IllegalStateException {
    public SmbInitException(Throwable cause) {
        super("SMB client failed to initialise: " + cause, cause);
    }
}
