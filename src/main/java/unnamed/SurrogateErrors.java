package unnamed;

import java.util.NoSuchElementException;

/** Shared throw helpers: empty collections, failed writes, wrapped and sneaky throws. */
public final class SurrogateErrors {
    private SurrogateErrors() {
    }

    /** Throws NoSuchElementException: the collection is empty. */
    public static void emptyCollection() {
        throw new NoSuchElementException("Collection is empty.");
    }

    /** Throws NoSuchElementException. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** Throws IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message followed by the value. */
    public static void report(String message, int value) {
        throw new IllegalArgumentException(message + value);
    }

    /** As report(String, int), with the message still in its builder. */
    public static void report(StringBuilder message, int value) {
        report(message.toString(), value);
    }

    /** Throws IllegalStateException wrapping the error. */
    public static void report(Throwable error) {
        throw new IllegalStateException(error);
    }

    /** Throws the throwable as it is, checked or not. */
    public static void sneakyThrow(Throwable error) {
        SurrogateErrors.<RuntimeException>throwAs(error);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> void throwAs(Throwable error) throws E {
        throw (E) error;
    }

    /** Throws ArrayIndexOutOfBoundsException: the character could not be written at the index. */
    public static void throwWriteFailure(char c, int index) {
        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + index);
    }
}
