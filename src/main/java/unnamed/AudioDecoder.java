/*
 * Decodes queued input samples into parsed content by passing each sample's raw bytes to a
 * ContentParser, on top of a buffer-decoder base that owns two input and two output buffers. The
 * base class fills its pools through createInputBuffer and createOutputBuffer, then calls decode
 * for each input and output pair. decode copies timing from the input to the output and returns an
 * error object rather than throwing it. Seeking does nothing here.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AudioDecoder extends BufferDecoder implements PositionedDecoder {

    public final ContentParser decoder;

    public AudioDecoder(ContentParser parser) {
        // Two input and two output buffers go to the base class, and the check below expects every
        // input buffer to be available at this point.
        super(new InputSample[2], new DecodedOutput[2]);
        ColorUtil.check(this.availableInputCount == this.availableInputs.length);
        // Each input buffer is given 1024 through i before any decode runs.
        for (p21 inputBuffer : this.availableInputs) {
            inputBuffer.i(1024);
        }
        this.decoder = parser;
    }

    @Override
    public final p21 createInputBuffer() {
        return new InputSample(1);
    }

    @Override
    public final OutputBuffer createOutputBuffer() {
        return new DecodedOutput(this);
    }

    @Override
    public final DecoderError createUnexpectedDecodeException(Throwable th) {
        return new ContentDecodeException("Unexpected decode error", th);
    }

    @Override
    public final DecoderError decode(p21 inputBuffer, OutputBuffer outputBuffer, boolean reset) {
        InputSample sample = (InputSample) inputBuffer;
        DecodedOutput output = (DecodedOutput) outputBuffer;
        try {
            if (false) {
                throw (ContentDecodeException) null;
            }
            ByteBuffer byteBuffer = sample.data;
            byteBuffer.getClass();
            // array() requires an array-backed buffer, and parsing covers the bytes from 0 up to
            // limit.
            byte[] bytes = byteBuffer.array();
            int limit = byteBuffer.limit();
            ContentParser parser = this.decoder;
            // When reset is true, the parser's state is cleared before this sample is parsed.
            if (reset) {
                parser.reset();
            }
            DecodedContent content = parser.parse(0, limit, bytes);
            long timeUs = sample.timeUs;
            long offsetTimeUs = sample.offsetTimeUs;
            output.timeUs = timeUs;
            output.content = content;
            // Long.MAX_VALUE marks an absent offset time, so the output falls back to the sample
            // time: timeUs 5000 with offset MAX_VALUE gives offsetTimeUs 5000.
            if (offsetTimeUs == Long.MAX_VALUE) {
                offsetTimeUs = timeUs;
            }
            output.offsetTimeUs = offsetTimeUs;
            output.skipped = false;
            return null;
        } catch (ContentDecodeException e) {
            return e;
        }
    }

    @Override
    public final void seek(long positionUs) {}
}
