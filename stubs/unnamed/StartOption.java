package unnamed;

/** Stand-in for kotlinx-coroutines' onAwait registration function (a singleton a select clause names). */
public final class StartOption {
    public static final StartOption INSTANCE = new StartOption();

    private StartOption() {
    }
}
