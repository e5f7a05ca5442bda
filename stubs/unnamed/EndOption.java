package unnamed;

/** Stand-in for kotlinx-coroutines' onAwait result function (a singleton a select clause names). */
public final class EndOption {
    public static final EndOption INSTANCE = new EndOption();

    private EndOption() {
    }
}
