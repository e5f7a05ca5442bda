/*
 * Five playback states whose byte codes, 0 to 4, follow declaration order.
 */
package unnamed;

public enum PlaybackState3 {
    IDLE(0),
    BUFFERING(1),
    READY(2),
    ENDED(3),
    UNKNOWN(4);

    public static final EnumIndex BY_CODE = new EnumIndex(0);

    public final byte code;

    PlaybackState3(int i) {
        this.code = (byte) i;
    }
}
