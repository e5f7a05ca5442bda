package unnamed;

import jcifs.smb.SmbException;

/** An SMB or local path that an operation needs does not exist; its message is for the user. */
public final class SmbException2 extends SmbException {
    public SmbException2(String message) {
        super(message);
    }
}
