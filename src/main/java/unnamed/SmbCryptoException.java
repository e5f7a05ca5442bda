package unnamed;

/** The SMB client's crypto setup (the MD4 that NTLM needs) failed; the cause says why. */
public final class SmbCryptoException extends RuntimeException {
    public SmbCryptoException(Throwable cause) {
        super(cause == null ? null : cause.toString(), cause);
    }
}
