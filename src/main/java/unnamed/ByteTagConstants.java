/*
 * Two shared ByteTag instances, each built from its own byte value.
 */
package unnamed;

public final class ByteTagConstants {
    public static final ByteTag PRIMARY = new ByteTag((byte) 26);
    public static final ByteTag SECONDARY = new ByteTag((byte) 27);
}
