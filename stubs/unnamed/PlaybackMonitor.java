package unnamed;

import android.os.Handler;

/**
 * Stand-in for a renamed Media3 helper that polls a player (TaskRunner kind 2 is its poll): the
 * handler it posts on, the player watched and the item last seen playing.
 */
public class PlaybackMonitor {
    public Handler handler;
    public PlayerHandle player;
    public Object currentItem;

    /** The player moved to another item: remember it. */
    public void onItemChanged() {
        currentItem = player != null ? player.getCurrentItem() : null;
    }
}
