package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Media3's SessionDescriptionParser (renamed d25): parses an SDP body into its type=value lines. */
public final class d25 {
    private d25() {
    }

    /** The body's non-empty lines, in order. */
    public static List<String> a(String body) {
        List<String> lines = new ArrayList<>();
        for (String line : body.split("\\r?\\n")) {
            if (!line.isEmpty()) {
                lines.add(line);
            }
        }
        return lines;
    }
}
