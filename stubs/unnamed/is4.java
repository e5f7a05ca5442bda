package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Media3's RtspHeaders (renamed is4): a the values by canonical name; b(name) the first value.
 * Built from a CurveHolder of kind 14, whose target is the header map being built. */
public final class is4 {
    public final dm2 a;

    @SuppressWarnings("unchecked")
    public is4(CurveHolder builder) {
        this.a = new dm2(new LinkedHashMap<>((Map<String, List<String>>) builder.target));
    }

    /** The first value of the header, or null. */
    public String b(String name) {
        ImmutableList values = a.g(a(name));
        return values.isEmpty() ? null : (String) values.get(0);
    }

    /** The header name as RTSP spells it (case-insensitive match of the name). */
    public static String a(String name) {
        if (name.equalsIgnoreCase("CSeq")) {
            return "CSeq";
        }
        if (name.equalsIgnoreCase("WWW-Authenticate")) {
            return "WWW-Authenticate";
        }
        if (name.equalsIgnoreCase("RTP-Info")) {
            return "RTP-Info";
        }
        StringBuilder out = new StringBuilder(name.length());
        boolean upper = true;
        for (char c : name.toCharArray()) {
            out.append(upper ? Character.toUpperCase(c) : Character.toLowerCase(c));
            upper = c == '-';
        }
        return out.toString();
    }
}
