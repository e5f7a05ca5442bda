package unnamed;

import java.io.IOException;

/** Stand-in for Media3's ParserException (renamed sy3): malformed media data or a malformed message. */
public class sy3 extends IOException {
    public sy3(String message, Throwable cause) {
        super(message, cause);
    }

    /** ParserException.createForMalformedManifest. */
    public static sy3 b(String message, Throwable cause) {
        return new sy3(message, cause);
    }
}
