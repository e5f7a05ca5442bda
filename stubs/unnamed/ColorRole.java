package unnamed;

/** Stand-in for Compose Material3's color scheme keys used here. */
public enum ColorRole {
    OnSurfaceVariant,
    OutlineVariant,
    Scrim
}
