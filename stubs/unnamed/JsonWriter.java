/*
 * Writes booleans and escaped strings straight to the stream, without the comma and nesting checks
 * that Gson's JsonWriter makes before each value.
 */
package unnamed;

import java.io.IOException;
import java.io.Writer;

/** Stand-in for Gson's streaming JsonWriter: writes JSON values as text to a character stream. */
public final class JsonWriter {
    public final Writer out;

    public JsonWriter(Writer out) {
        this.out = out;
    }

    public JsonWriter value(boolean value) throws IOException {
        out.write(value ? "true" : "false");
        return this;
    }

    /** A quoted, escaped string; null writes the null literal. */
    public JsonWriter value(String value) throws IOException {
        if (value == null) {
            out.write("null");
            return this;
        }
        out.write('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"': out.write("\\\""); break;
                case '\\': out.write("\\\\"); break;
                case '\n': out.write("\\n"); break;
                case '\r': out.write("\\r"); break;
                case '\t': out.write("\\t"); break;
                default:
                    if (c < 0x20) {
                        out.write(String.format("\\u%04x", (int) c));
                    } else {
                        out.write(c);
                    }
            }
        }
        out.write('"');
        return this;
    }
}
