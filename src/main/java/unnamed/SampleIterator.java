/*
 * Walks two big-endian tables in step. offsetTable yields one 32- or 64-bit offset per advance.
 * chunkTable supplies entries whose start values tell advance when to load the next entry's value
 * into chunkIndex. sampleIndex starts at -1, so the first advance handles index 0.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

public final class SampleIterator {
    public final ParsableByteArray chunkTable;
    public final ParsableByteArray offsetTable;
    public final boolean use64BitOffsets;
    public final int sampleCount;
    public int sampleIndex;
    public int remainingChunks;
    public int nextChunkBoundary;
    public int chunkIndex;
    public long sampleOffset;

    public SampleIterator(ParsableByteArray chunkTable, ParsableByteArray offsetTable, boolean use64Bit) throws androidx.media3.common.ParserException {
        this.chunkTable = chunkTable;
        this.offsetTable = offsetTable;
        this.use64BitOffsets = use64Bit;

        // Each table skips its first 12 bytes and then reads a 32-bit count: the number of offsets
        // here, and the number of entries in chunkTable.
        offsetTable.setPosition(12);
        this.sampleCount = offsetTable.readInt();

        chunkTable.setPosition(12);
        this.remainingChunks = chunkTable.readInt();

        String errorMessage = "first_chunk must be 1";
        int firstChunk = chunkTable.readInt();

        boolean checkResult1 = (firstChunk == 1);
        // If the first entry's start value is not 1, a ParserException is thrown. Otherwise
        // chunkTable is left at that entry's next field, which advance reads at index 0 because
        // nextChunkBoundary starts at 0.
        androidx.media3.extractor.ExtractorUtil.checkContainerInput(checkResult1, errorMessage);

        this.sampleIndex = -1;
    }

    public final boolean advance() {
        int offsetInt = this.sampleIndex + 1;
        this.sampleIndex = offsetInt;

        // Returns false once every offset has been consumed.
        if (offsetInt == this.sampleCount) {
            return false;
        }

        if (this.use64BitOffsets) {
            this.sampleOffset = this.offsetTable.readLong();
        } else {
            this.sampleOffset = this.offsetTable.readUnsignedInt();
        }

        if (this.sampleIndex == this.nextChunkBoundary) {
            this.chunkIndex = this.chunkTable.readInt();
            this.chunkTable.skipBytes(4);
            int remaining = this.remainingChunks;
            int next = remaining - 1;
            this.remainingChunks = next;
            if (next > 0) {
                int readValue = this.chunkTable.readInt();
                // Start values count from 1, so subtracting 1 gives the zero-based index where the
                // next entry takes over. Example: entries starting at 1 and 3 switch at indices 0
                // and 2. After the last entry the boundary is -1, which a non-negative index does
                // not match.
                int newBoundary = readValue - 1;
                this.nextChunkBoundary = newBoundary;
            } else {
                this.nextChunkBoundary = -1;
            }
        }

        return true;
    }
}
