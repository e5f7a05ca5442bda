package unnamed;

/** Stand-in for Compose UI's Alignment.Horizontal as the Row/Column placement reads it: the x of a child of a size in a space, for a layout direction. */
public interface AlignmentPolicy {
    int resolve(int size, int space, CoroutineContext2 layoutDirection);
}
