package unnamed;

/** Stand-in for Guava's ObjectArrays null check failure: throws NullPointerException with the message. */
public final class Exceptions {
    private Exceptions() {
    }

    public static void throwIt(String message) {
        throw new NullPointerException(message);
    }
}
