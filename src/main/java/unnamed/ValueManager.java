package unnamed;

import java.util.List;

/** A stop-motion composition made for export (playerState) and the pre-rendered files (items) it needs until it ends. */
public final class ValueManager {
    public final PlayerState playerState;
    public final List items;

    public ValueManager(PlayerState playerState, List items) {
        this.playerState = playerState;
        this.items = items;
    }
}
