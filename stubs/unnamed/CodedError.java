package unnamed;

/** Stand-in for Media3's coded exceptions (ExportException, PlaybackException) under the names used here: an error code and its name. */
public class CodedError extends Exception {
    public final int code;
    public final String codeName;

    public CodedError(String message, Throwable cause, int code, String codeName) {
        super(message, cause);
        this.code = code;
        this.codeName = codeName;
    }

    public String getCodeName() {
        return codeName;
    }
}
