/*
 * A mutable holder for a FloatBuffer, a dirty byte and a fixed initial size; the buffer stays null
 * until assigned.
 */
package unnamed;

import java.nio.FloatBuffer;

public final class FloatBufferHolder {
    public FloatBuffer buffer;
    public byte dirty;
    public final int initSize;

    public FloatBufferHolder(String str, int i) {
        this.initSize = i;
    }
}
