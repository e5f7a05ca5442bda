package unnamed;

import java.io.IOException;

/** An I/O exception carrying a numeric code with its cause and message (the base of CodedIoException). */
public class CodedBase extends IOException {
    public final int code;

    public CodedBase(int code, IOException cause, String message) {
        super(message, cause);
        this.code = code;
    }
}
