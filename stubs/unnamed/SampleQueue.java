package unnamed;

import android.media.MediaCodec;
import androidx.media3.common.Format;
import androidx.media3.common.util.MediaFormatUtil;
import androidx.media3.decoder.DecoderInputBuffer;
import java.nio.ByteBuffer;

/**
 * Stand-in for Media3 transformer's decoder Codec (DefaultCodec) under its renamed name, over a configured, started MediaCodec.
 * Input buffers are taken and queued one at a time; format is the decoder's output format once the codec reports it.
 */
public class SampleQueue {
    private final MediaCodec mediaCodec;
    private final MediaCodec.BufferInfo outputBufferInfo = new MediaCodec.BufferInfo();
    private int inputBufferIndex = -1;
    private int outputBufferIndex = -1;
    private boolean inputStreamEnded;
    private boolean outputStreamEnded;
    private ByteBuffer outputBuffer;

    /** The decoder's output format, null until the codec has reported one. */
    public Format format;

    public SampleQueue(MediaCodec mediaCodec) {
        this.mediaCodec = mediaCodec;
    }

    /** Codec.maybeDequeueInputBuffer: true if a codec input buffer is free; it is then the buffer's data, cleared. */
    public boolean canAcceptSample(DecoderInputBuffer buffer) {
        if (inputStreamEnded) {
            return false;
        }
        if (inputBufferIndex < 0) {
            inputBufferIndex = mediaCodec.dequeueInputBuffer(0);
            if (inputBufferIndex < 0) {
                return false;
            }
            buffer.data = mediaCodec.getInputBuffer(inputBufferIndex);
            buffer.clear();
        }
        return true;
    }

    /** Codec.queueInputBuffer: hands the buffer taken by canAcceptSample (flipped) to the codec, flag 4 ending the input. */
    public void writeSample(DecoderInputBuffer buffer) {
        if (inputBufferIndex < 0 || inputStreamEnded) {
            throw new IllegalStateException("No input buffer to queue");
        }
        int offset = 0;
        int size = 0;
        if (buffer.data != null && buffer.data.hasRemaining()) {
            offset = buffer.data.position();
            size = buffer.data.remaining();
        }
        int flags = 0;
        if (buffer.isEndOfStream()) {
            inputStreamEnded = true;
            flags = MediaCodec.BUFFER_FLAG_END_OF_STREAM;
        }
        mediaCodec.queueInputBuffer(inputBufferIndex, offset, size, buffer.timeUs, flags);
        inputBufferIndex = -1;
        buffer.data = null;
    }

    /**
     * Codec's maybeDequeueOutputBuffer: true if an output buffer is held (kept, with its data if setOutputBuffer).
     * Reading the codec this way also picks up its output format.
     */
    public boolean configure(boolean setOutputBuffer) {
        if (outputBufferIndex >= 0) {
            return true;
        }
        if (outputStreamEnded) {
            return false;
        }
        outputBufferIndex = mediaCodec.dequeueOutputBuffer(outputBufferInfo, 0);
        if (outputBufferIndex < 0) {
            if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                format = MediaFormatUtil.createFormatFromMediaFormat(mediaCodec.getOutputFormat());
            }
            return false;
        }
        if ((outputBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            outputStreamEnded = true;
            if (outputBufferInfo.size == 0) {
                mediaCodec.releaseOutputBuffer(outputBufferIndex, false);
                outputBufferIndex = -1;
                return false;
            }
        }
        if ((outputBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            mediaCodec.releaseOutputBuffer(outputBufferIndex, false);
            outputBufferIndex = -1;
            return false;
        }
        if (setOutputBuffer) {
            outputBuffer = mediaCodec.getOutputBuffer(outputBufferIndex);
            outputBuffer.position(outputBufferInfo.offset);
            outputBuffer.limit(outputBufferInfo.offset + outputBufferInfo.size);
        }
        return true;
    }

    /** Codec.release: the held buffers are dropped and the codec released. */
    public void reset() {
        outputBuffer = null;
        inputBufferIndex = -1;
        outputBufferIndex = -1;
        mediaCodec.release();
    }
}
