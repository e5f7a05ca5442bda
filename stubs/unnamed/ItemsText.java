package unnamed;

import java.util.List;

/** Stand-in for Compose text's AnnotatedString as restored from saved state: its text and its annotation items. */
public final class ItemsText {
    public final List items;
    public final String text;

    public ItemsText(List items, String text) {
        this.items = items;
        this.text = text;
    }
}
