package unnamed;

/** Stand-in for a player's (re)prepare task made into a future: the player, the state, and whether it errored or needs an update. */
public final class PlayerTask implements CompleterResolver {
    public final Object owner;
    public final PlaybackState state;
    public final boolean hasError;
    public final boolean updateRequired;
    /** The completer the task completes. */
    public FutureCompleter completer;

    public PlayerTask(Object owner, PlaybackState state, boolean hasError, boolean updateRequired) {
        this.owner = owner;
        this.state = state;
        this.hasError = hasError;
        this.updateRequired = updateRequired;
    }

    @Override
    public Object resolve(FutureCompleter completer) {
        this.completer = completer;
        return "PlayerTask";
    }
}
