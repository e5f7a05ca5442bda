/*
 * Splits RTP-Info into attribute maps per entry; unlike Media3, it ignores sessionUri and leaves
 * each url unresolved.
 */
package unnamed;

import android.net.Uri;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Media3's RtspTrackTiming.parseTrackTiming (renamed ys4.a): the RTP-Info header's entries, each its attributes by name. */
public final class ys4 {
    private ys4() {
    }

    public static RegularImmutableList a(Uri sessionUri, String rtpInfo) throws sy3 {
        List<Object> entries = new ArrayList<>();
        for (String entry : rtpInfo.split(",")) {
            Map<String, String> attributes = new LinkedHashMap<>();
            for (String attribute : entry.split(";")) {
                int eq = attribute.indexOf('=');
                if (eq <= 0) {
                    throw sy3.b(attribute, null);
                }
                attributes.put(attribute.substring(0, eq).trim(), attribute.substring(eq + 1).trim());
            }
            if (!attributes.containsKey("url")) {
                throw sy3.b(entry, null);
            }
            entries.add(attributes);
        }
        return (RegularImmutableList) ImmutableList.copyOf(entries);
    }
}
