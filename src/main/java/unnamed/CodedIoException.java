/*
 * Exception pairing an int code and a message with an IOException cause, all handed to CodedBase.
 */
package unnamed;

import java.io.IOException;

public final class CodedIoException extends CodedBase {

    public CodedIoException(int code, IOException cause, String message) {
        super(code, cause, message);
    }
}
