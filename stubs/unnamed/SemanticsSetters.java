package unnamed;

import java.util.Collections;

/** Stand-in for Compose UI's semantics property setters (SemanticsPropertiesKt). */
public final class SemanticsSetters {
    /** The delegated semantics properties (none are read through it here). */
    public static final PropertyRef[] properties = new PropertyRef[0];

    private SemanticsSetters() {
    }

    /** Sets the node's content description, kept as a one-item list as Compose keeps it. */
    public static void setDescription(SemanticsScope scope, String description) {
        scope.put(SemanticsKeys.CONTENT_DESCRIPTION, Collections.singletonList(description));
    }
}
