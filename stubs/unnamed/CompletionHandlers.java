package unnamed;

import kotlin.Unit;

/** Stand-in for the shared completion handler camera-pipe gives a surface setup's result: it takes the cause and keeps nothing. */
public final class CompletionHandlers {
    private CompletionHandlers() {
    }

    public static final ActionHandler DEFAULT_HANDLER = new ActionHandler() {
        @Override
        public Object handle(Object cause) {
            return Unit.INSTANCE;
        }
    };
}
