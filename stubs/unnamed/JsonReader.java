package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.PushbackReader;
import java.io.Reader;

/**
 * Stand-in for Gson's streaming JsonReader: reads JSON text from a character stream, one
 * value after another.
 */
public final class JsonReader {
    public final PushbackReader in;

    public JsonReader(Reader in) {
        this.in = new PushbackReader(in);
    }

    /** Skips the whitespace before the next value; EOFException when the input ends first. */
    public void skipToValue() throws IOException {
        int c;
        do {
            c = in.read();
        } while (c == ' ' || c == '\t' || c == '\n' || c == '\r');
        if (c < 0) {
            throw new EOFException("End of input");
        }
        in.unread(c);
    }

    /** The rest of the input as text. */
    public String readRemaining() throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        int count;
        while ((count = in.read(buffer)) >= 0) {
            text.append(buffer, 0, count);
        }
        return text.toString();
    }
}
