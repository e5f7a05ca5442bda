package unnamed;

import java.util.Collections;

/** Stand-in for Compose UI's semantics property setters: role and content description on a semantics node. */
public final class ViewStrings {
    /** SemanticsProperties.Role. */
    public static final PropertyKey ROLE = new PropertyKey("Role");
    /** SemanticsProperties.ContentDescription. */
    public static final PropertyKey CONTENT_DESCRIPTION = new PropertyKey("ContentDescription");
    /** The semantics properties' delegated-property table; callers read it only to load this class. */
    public static final ProcessorCallback[] all = new ProcessorCallback[0];

    private ViewStrings() {
    }

    /** semantics { role = role }. */
    public static void setRole(EditorView node, Object role) {
        node.set(ROLE, role);
    }

    /** semantics { contentDescription = text }: the description is kept as a one-item list. */
    public static void setDescription(EditorView node, String text) {
        node.set(CONTENT_DESCRIPTION, Collections.singletonList(text));
    }
}
