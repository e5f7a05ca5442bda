package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The text style presets that EditActions.applyStyleVariant applies to a text layer. */
public enum StyleVariant {
    TITLE,
    BACKGROUND,
    OUTLINE;

    public static final EnumEntries<StyleVariant> entries = EnumEntriesKt.enumEntries(values());
}
