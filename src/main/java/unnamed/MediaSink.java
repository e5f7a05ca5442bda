/*
 * Contract for an output that takes encoded media samples. Implementers must supply addTrack,
 * start, writeSample and release. The defaults ignore extra data, report not ready, accept every
 * format and throw NotImplementedError from extractData.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

public interface MediaSink {
    default void setExtraData(byte[] data) {
    }

    int addTrack(MediaFormat mediaFormat);

    default boolean isReady() {
        return false;
    }

    default byte[] extractData(ByteBuffer byteBuffer, MediaCodec.BufferInfo bufferInfo) {
        // Any implementation whose extractData is called must override it, because the default
        // always throws.
        throw new kotlin.NotImplementedError("An operation is not implemented.");
    }

    void start();

    default boolean supportsFormat(MediaFormat mediaFormat) {
        mediaFormat.getClass();
        return true;
    }

    void writeSample(int trackIndex, ByteBuffer data, MediaCodec.BufferInfo bufferInfo) throws Exception;

    void release();
}
