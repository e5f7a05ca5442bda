package unnamed;

/** Stand-in for Compose text's LinkAnnotation: a link's label (its address or tag) and its styles. */
public final class LabeledStyleSet {
    public final String label;
    public final StyleSet styles;

    public LabeledStyleSet(String label, StyleSet styles) {
        this.label = label;
        this.styles = styles;
    }
}
