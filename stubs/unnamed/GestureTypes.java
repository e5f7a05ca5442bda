package unnamed;

/** Stand-in for Compose UI's PointerType value class functions (renamed GestureTypes). */
public final class GestureTypes {
    private GestureTypes() {
    }

    /** PointerType's toString: 1 Touch, 2 Mouse, 3 Stylus, 4 Eraser, anything else Unknown. */
    public static String describe(int type) {
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
