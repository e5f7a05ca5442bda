package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * The encoder's callbacks for a CodecWorker: free input buffers are fed from the worker's source,
 * encoded output is written to its sink (whose track is added when the output format is known),
 * and the end of stream releases the codec and sink.
 */
public final class CodecCallback extends MediaCodec.Callback {
    private final CodecWorker worker;

    public CodecCallback(CodecWorker worker) {
        this.worker = worker;
    }

    @Override
    public void onInputBufferAvailable(MediaCodec codec, int index) {
        worker.pendingIndex = index;
        worker.processPending();
    }

    @Override
    public void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        try {
            if (info.size > 0 && (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) == 0 && worker.track >= 0) {
                worker.sink.writeSample(worker.track, codec.getOutputBuffer(index), info);
            }
            codec.releaseOutputBuffer(index, false);
        } catch (Exception e) {
            worker.onError(e);
            return;
        }
        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            worker.onError(null);
        }
    }

    @Override
    public void onError(MediaCodec codec, MediaCodec.CodecException e) {
        worker.onError(e);
    }

    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        worker.track = worker.sink.addTrack(format);
        worker.sink.start();
    }
}
