package unnamed;

/** Stand-in for Compose runtime's getKey under its renamed name (F): finds the joined key of left and right inside value. */
public final class v83 {
    private v83() {
    }

    public static Object F(Object value, Object left, Object right) {
        if (!(value instanceof rs2)) {
            return null;
        }
        rs2 joined = (rs2) value;
        if (java.util.Objects.equals(joined.left, left) && java.util.Objects.equals(joined.right, right)) {
            return value;
        }
        Object found = F(joined.left, left, right);
        return found != null ? found : F(joined.right, left, right);
    }
}
