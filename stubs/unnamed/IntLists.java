package unnamed;

/** Stand-in for androidx.collection's empty IntList. */
public final class IntLists {
    public static final IntValues EMPTY = new IntValues(0);

    private IntLists() {
    }
}
