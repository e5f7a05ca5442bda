// Stand-in for Media3 ExoPlayer's AudioFocusManager (package-private in media3-exoplayer) under its
// renamed form, as the CompositionPlayer stand-in holds it.
package unnamed;

/**
 * The player's audio focus: the player control (c) to call back on focus changes and the focus
 * state. a() abandons a held focus; c(int) sets the focus state (0: no focus, 1: have focus).
 */
public final class ao {
    /** The player to call back on focus changes; null once released. */
    public Object c;
    /** The focus state (0: no focus, 1: have focus). */
    public int state;

    public ao(Object playerControl) {
        this.c = playerControl;
    }

    /** abandonAudioFocusIfHeld: a held focus (state 1) is given up. */
    public void a() {
        if (state == 1) {
            state = 0;
        }
    }

    /** setAudioFocusState. */
    public void c(int focusState) {
        this.state = focusState;
    }
}
