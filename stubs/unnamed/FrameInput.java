package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for Media3's MetadataInputBuffer under its renamed name: the sample's bytes in buffer (DecoderInputBuffer.data). */
public class FrameInput {
    public ByteBuffer buffer;
}
