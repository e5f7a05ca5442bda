/*
 * Four overscroll modes, each storing its numeric code as a byte.
 */
package unnamed;

public enum OverscrollMode {
    ALWAYS(0),
    IF_CONTENT_SCROLLS(1),
    NEVER(2),
    UNKNOWN(3);
    
    public static final EnumIndex CONVERTER = new EnumIndex(0);
    public final byte value;
    
    OverscrollMode(int value) {
        this.value = (byte) value;
    }
}
