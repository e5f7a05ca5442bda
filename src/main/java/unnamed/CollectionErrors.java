package unnamed;

import java.util.NoSuchElementException;

/** Shared failure helper for collection lookups that find nothing. */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    /** Throws NoSuchElementException with the message. */
    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
