package unnamed;

/**
 * Window width classes, by width in dp: compact under 600, medium under 840, expanded under 1200,
 * large under 1600, extra large from 1600.
 */
public enum WidthClass {
    COMPACT,
    MEDIUM,
    EXPANDED,
    LARGE,
    EXTRA_LARGE
}
