/*
 * Keeps the arguments of one song-row composition so that the composer can run MusicInfoItem again
 * with them; invoke replays the same song, enabled flag and click callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restart block of MediaUtils2.MusicInfoItem (kind 0): composes the song row again with the same arguments, forced (bit 0). */
public final class MusicInfoItemRestart implements Function2<Object, Object, Object> {
    public final fb6 song;
    public final boolean enabled;
    public final Callback0 onClick;
    public final int changedFlags;
    public final byte kind;

    public MusicInfoItemRestart(fb6 song, boolean enabled, Callback0 onClick, int changedFlags, byte kind) {
        this.song = song;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORing 1 sets bit 0 whatever changedFlags held, so flags 6 replay as 7; the composer
        // arrives as Object and is cast to ActionState.
        MediaUtils2.MusicInfoItem(song, enabled, onClick, (ActionState) composer, changedFlags | 1);
        return kotlin.Unit.INSTANCE;
    }
}
