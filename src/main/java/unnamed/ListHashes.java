package unnamed;

import java.util.List;

/** Hash step shared by the value classes' hashCode: adds a list field's hash, then multiplies. */
public final class ListHashes {
    private ListHashes() {
    }

    /** (hash + the list's hash, 0 for null) * multiplier. */
    public static int mix(int hash, int multiplier, List value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
