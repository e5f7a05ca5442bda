/*
 * Writes one encoded sample to a sample sink when run as an Action, using the track index, data
 * buffer and codec buffer info given at construction. It takes the sink from the muxer's
 * CodecInfo, which is checked for isVideo, and turns the MediaCodec flags into a SampleInfo. It
 * returns u16.a on success, or reports a SampleWriteException and returns null.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

public final class SampleWriteTask implements Action {
    public final MapBuilder muxer;
    public final int trackIndex;
    public final ByteBuffer buffer;
    public final MediaCodec.BufferInfo bufferInfo;

    public SampleWriteTask(MapBuilder muxer, int trackIndex, ByteBuffer buffer, MediaCodec.BufferInfo bufferInfo) {
        this.muxer = muxer;
        this.trackIndex = trackIndex;
        this.buffer = buffer;
        this.bufferInfo = bufferInfo;
    }

    @Override
    public final Object invoke() {
        int trackIndex = this.trackIndex;
        ByteBuffer byteBuffer = this.buffer;
        MediaCodec.BufferInfo bufferInfo = this.bufferInfo;
        CodecInfo codecInfo = (CodecInfo) this.muxer.value;
        codecInfo.getClass();
        ColorUtil.check(codecInfo.isVideo);
        try {
            if (false) {
                throw (SampleWriteException) null;
            }
            SampleSink sink = (SampleSink) codecInfo.name;
            bufferInfo.getClass();
            long presentationTimeUs = bufferInfo.presentationTimeUs;
            int size = bufferInfo.size;
            int flags = bufferInfo.flags;
            String text = AudioUtil.text;
            // Only the key-frame (1) and end-of-stream (4) flag bits are passed on.
            int sampleFlags = (flags & 1) == 1 ? 1 : 0;
            if ((flags & 4) == 4) {
                sampleFlags |= 4;
            }
            SampleInfo sampleInfo = new SampleInfo(size, sampleFlags, presentationTimeUs);
            sink.writeSample(trackIndex, byteBuffer, sampleInfo);
            return u16.a;
        } catch (SampleWriteException e) {
            SurrogateErrors.report(e);
            return null;
        }
    }
}
