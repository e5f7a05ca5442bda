package unnamed;

/** Text edit operation: sets the text layer's font size in px (clamped to 16..192 when applied). */
public final class FontSizeChange implements EditOp {
    public final int fontSize;

    public FontSizeChange(int fontSize) {
        this.fontSize = fontSize;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof FontSizeChange && fontSize == ((FontSizeChange) o).fontSize;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(fontSize);
    }

    @Override
    public final String toString() {
        return "FontSizeChange(fontSize=" + fontSize + ")";
    }
}
