package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character sets the app encodes text with: a for content, c for HTTP protocol lines. */
public final class fj0 {
    public static final Charset a = StandardCharsets.UTF_8;
    public static final Charset c = StandardCharsets.ISO_8859_1;

    private fj0() {
    }
}
