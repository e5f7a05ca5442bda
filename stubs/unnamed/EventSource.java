package unnamed;

/**
 * Stand-in for Media3's PlaybackInfo as the renamed copy names it: the player state whose changes
 * EventDispatcher reports. state is the playback state (3 ready), active is play-when-ready with
 * code its change reason, level the playback suppression reason, parameters the playback
 * parameters, error the player error, selection the track selector result (its value the tracks).
 */
public final class EventSource {
    public boolean loading;
    public int state;
    public boolean active;
    public int code;
    public int level;
    public Object parameters;
    public Object error;
    public final Selection selection = new Selection();

    /** Whether the player is playing: ready, set to play and not suppressed. */
    public boolean computeStatus() {
        return state == 3 && active && level == 0;
    }

    /** The track selector result: its tracks in value. */
    public static final class Selection {
        public Object value;
    }
}
