package unnamed;

import java.util.List;

/** Stand-in for Compose text's SpanStyle as restored from saved state: the saved entries in SpanStyleSaver's order. */
public final class Style {
    public final List values;

    public Style(List values) {
        this.values = values;
    }
}
