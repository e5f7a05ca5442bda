package unnamed;

import java.util.Objects;

/** Stand-in for Compose runtime's JoinedKey: two keys joined into one movable-group key. */
public final class rs2 {
    public final Object left;
    public final Object right;

    public rs2(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rs2 && Objects.equals(((rs2) other).left, left) && Objects.equals(((rs2) other).right, right);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(left) * 31 + Objects.hashCode(right);
    }
}
