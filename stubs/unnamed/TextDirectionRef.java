package unnamed;

/** Stand-in for a Compose text span value whose default is c (none). */
public final class TextDirectionRef {
    public static final TextDirectionRef c = new TextDirectionRef();
}
