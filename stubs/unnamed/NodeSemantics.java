package unnamed;

/** Stand-in for the semantics of an accessibility node as a role delegate reads them: the current value and its range, as text. */
public final class NodeSemantics {
    public String value;
    public String minValue;
    public String maxValue;
}
