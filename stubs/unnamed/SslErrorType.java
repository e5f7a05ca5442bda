package unnamed;

/** Stand-in for the webview_flutter_android plugin's generated (pigeon) SslErrorType, in its order. */
public enum SslErrorType {
    DATE_INVALID,
    EXPIRED,
    ID_MISMATCH,
    INVALID,
    NOT_YET_VALID,
    UNTRUSTED,
    UNKNOWN
}
