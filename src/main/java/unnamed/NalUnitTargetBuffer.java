/*
 * Gathers the bytes of one NAL unit type from a stream. startNalUnit arms the buffer only when the
 * given type matches. appendBytes copies fragments after the three-byte start code, and
 * discardTrailingBytes ends the unit by dropping its last byteCount bytes and marking it trimmed.
 * Calls go start, append any number of times, then discard; reset clears both flags.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitTargetBuffer {
    public final short nalUnitType;
    public byte[] dataBuffer;
    public int dataSize;
    public boolean isWritingTarget;
    public boolean isTrimmed;

    public final void appendBytes(int startOffset, int endOffset, byte[] data) {
        if (this.isWritingTarget) {
            int fragmentSize = endOffset - startOffset;
            byte[] currentBuffer = this.dataBuffer;
            // Grows to twice the needed size: 3 stored bytes plus 200 new ones in a 131-byte
            // buffer give a 406-byte buffer.
            if (currentBuffer.length < this.dataSize + fragmentSize) {
                this.dataBuffer = Arrays.copyOf(currentBuffer, (this.dataSize + fragmentSize) * 2);
            }
            System.arraycopy(data, startOffset, this.dataBuffer, this.dataSize, fragmentSize);
            this.dataSize += fragmentSize;
        }
    }

    public final boolean discardTrailingBytes(int byteCount) {
        if (!this.isWritingTarget) {
            return false;
        }
        // Drops byteCount bytes from the end and stops writing, so appends are ignored until the
        // next matching startNalUnit.
        this.dataSize -= byteCount;
        this.isWritingTarget = false;
        this.isTrimmed = true;
        return true;
    }

    public final void reset() {
        this.isWritingTarget = false;
        this.isTrimmed = false;
    }

    public final void startNalUnit(int nalUnitType) {
        // A unit still being written must be ended by discardTrailingBytes or reset before a new
        // one starts.
        Checks.checkState(!this.isWritingTarget);
        this.isWritingTarget = nalUnitType == this.nalUnitType;
        if (this.isWritingTarget) {
            // Keeps the 0, 0, 1 prefix in bytes 0 to 2 and writes the payload after it.
            this.dataSize = 3;
            this.isTrimmed = false;
        }
    }

    public NalUnitTargetBuffer(int nalUnitType) {
        this.nalUnitType = (short) nalUnitType;
        byte[] buffer = new byte[131];
        this.dataBuffer = buffer;
        // The buffer begins with the 0x000001 start code prefix.
        buffer[2] = 1;
    }
}
