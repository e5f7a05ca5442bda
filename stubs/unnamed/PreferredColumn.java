package unnamed;

/** Stand-in for Compose text field's remembered horizontal position for up/down moves; null when none. */
public final class PreferredColumn {
    public Float value;
}
