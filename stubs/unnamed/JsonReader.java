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

    /**
     * The kind of the next value, as Gson's JsonToken ordinal plus one: 6 a string, 7 a number,
     * 8 a boolean, 9 null, 10 the end of the input (other kinds are not read here).
     */
    public int peek() {
        try {
            int c;
            do {
                c = in.read();
            } while (c == ' ' || c == '\t' || c == '\n' || c == '\r');
            if (c < 0) {
                return 10;
            }
            in.unread(c);
            if (c == '"') {
                return 6;
            }
            if (c == 't' || c == 'f') {
                return 8;
            }
            if (c == 'n') {
                return 9;
            }
            return 7;
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Reads a true or false literal. */
    public boolean nextBoolean() {
        String word = nextLiteral();
        if (word.equals("true")) {
            return true;
        }
        if (word.equals("false")) {
            return false;
        }
        throw new IllegalStateException("Expected a boolean but was " + word + " at path " + getPath());
    }

    /** Reads the null literal. */
    public void nextNull() {
        String word = nextLiteral();
        if (!word.equals("null")) {
            throw new IllegalStateException("Expected null but was " + word + " at path " + getPath());
        }
    }

    /** Reads a quoted string (escapes resolved), or a bare number or literal as its text. */
    public String nextString() {
        try {
            skipToValue();
            int c = in.read();
            if (c != '"') {
                in.unread(c);
                return nextLiteral();
            }
            StringBuilder text = new StringBuilder();
            while ((c = in.read()) != '"') {
                if (c < 0) {
                    throw new EOFException("Unterminated string at path " + getPath());
                }
                if (c == '\\') {
                    c = in.read();
                    switch (c) {
                        case 'n': text.append('\n'); break;
                        case 't': text.append('\t'); break;
                        case 'r': text.append('\r'); break;
                        case 'b': text.append('\b'); break;
                        case 'f': text.append('\f'); break;
                        case 'u':
                            char[] hex = new char[4];
                            for (int k = 0; k < 4; k++) {
                                hex[k] = (char) in.read();
                            }
                            text.append((char) Integer.parseInt(new String(hex), 16));
                            break;
                        default: text.append((char) c);
                    }
                } else {
                    text.append((char) c);
                }
            }
            return text.toString();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Where the reader is; only top-level values are read, so this is the root path. */
    public String getPath() {
        return "$";
    }

    private String nextLiteral() {
        try {
            skipToValue();
            StringBuilder word = new StringBuilder();
            int c;
            while ((c = in.read()) >= 0 && c != ',' && c != ']' && c != '}' && c != ' ' && c != '\t' && c != '\n' && c != '\r') {
                word.append((char) c);
            }
            if (c >= 0) {
                in.unread(c);
            }
            return word.toString();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
