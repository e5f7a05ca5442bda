package unnamed;

/** Text edit op: mark the overlay placeholderId as the session's placeholder layer. */
public final class SetPlaceholderOp implements EditOp {
    public final String placeholderId;

    public SetPlaceholderOp(String placeholderId) {
        this.placeholderId = placeholderId;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SetPlaceholderOp && java.util.Objects.equals(((SetPlaceholderOp) other).placeholderId, placeholderId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(placeholderId);
    }
}
