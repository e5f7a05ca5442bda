package unnamed;

/** Text edit op: set the open input's text (cut to 501 characters). */
public final class SetTextOp implements EditOp {
    public final String text;

    public SetTextOp(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SetTextOp && java.util.Objects.equals(((SetTextOp) other).text, text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(text);
    }
}
