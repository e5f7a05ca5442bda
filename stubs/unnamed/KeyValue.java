package unnamed;

import android.util.SparseBooleanArray;

/** Stand-in for Media3's FlagSet as the renamed copy names it: a set of int flags, compared by content. */
public final class KeyValue {
    public final SparseBooleanArray value;

    public KeyValue(SparseBooleanArray value) {
        this.value = value;
    }

    /** Whether the flag is in the set. */
    public boolean contains(int flag) {
        return value.get(flag);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValue)) {
            return false;
        }
        SparseBooleanArray that = ((KeyValue) other).value;
        if (value.size() != that.size()) {
            return false;
        }
        for (int i = 0; i < value.size(); i++) {
            if (value.keyAt(i) != that.keyAt(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
