package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Compose UI's TextInputSession as MediaUtils reads it: its owner (the TextInputService,
 * whose currentState is the session open now) and where its focused rectangle goes (notifyFocusedRect).
 */
public final class TextState {
    public final Owner owner;
    public final FocusedRect cursorRect = new FocusedRect();

    public TextState(Owner owner) {
        this.owner = owner;
    }

    /** The TextInputService: the session that is open now, or null. */
    public static final class Owner {
        public final AtomicReference<Object> currentState = new AtomicReference<>();
    }

    /** The platform input service's focused rectangle: the last one reported. */
    public static final class FocusedRect {
        public RectHolder value;

        public void update(RectHolder rect) {
            this.value = rect;
        }
    }
}
