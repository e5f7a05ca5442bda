package unnamed;

import java.util.List;

/** Stand-in for Guava's Joiner as a renamed merged class (t22): kind 5 joins lines with the separator. */
public final class t22 {
    public final Object separator;
    public final byte kind;

    public t22(Object separator, byte kind) {
        this.separator = separator;
        this.kind = kind;
    }

    public String c(List<?> parts) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                out.append(separator);
            }
            out.append(parts.get(i));
        }
        return out.toString();
    }
}
