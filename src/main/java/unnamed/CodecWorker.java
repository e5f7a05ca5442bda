package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.HandlerThread;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;

/**
 * The audio encoder's thread: CodecStarter (mode 0) starts the named encoder for the PCM format,
 * CodecCallback hands it free input buffers and encoded output. PCM chunks given to offer are fed
 * to the encoder in order, timed by bytesPerMicrosecond; encoded samples go to the sink that
 * sinkFactory makes for source.key.
 */
public class CodecWorker extends HandlerThread {
    /** The PCM source being encoded: its key names the output, chunks wait here until fed. */
    public static final class Source {
        public final String key;
        final ArrayDeque<byte[]> chunks = new ArrayDeque<>();
        boolean ended;

        public Source(String key) {
            this.key = key;
        }
    }

    /** Makes the sink that the encoded samples of the source with this key are written to. */
    public interface SinkFactory {
        MediaSink createSink(String key) throws Exception;
    }

    public final String codecName;
    public final MediaFormat format;
    public final Source source;
    public final SinkFactory sinkFactory;
    public float bytesPerMicrosecond;
    public MediaCodec codec;
    public MediaSink sink;
    public int pendingIndex = -1;
    public int track = -1;
    public Exception error;
    private long fedBytes;
    private android.os.Handler handler;

    public CodecWorker(String codecName, MediaFormat format, Source source, SinkFactory sinkFactory) {
        super("CodecWorker");
        this.codecName = codecName;
        this.format = format;
        this.source = source;
        this.sinkFactory = sinkFactory;
    }

    /** Queues a PCM chunk (null ends the stream) and feeds it once an input buffer is free. */
    public void offer(byte[] chunk) {
        synchronized (source) {
            if (chunk == null) {
                source.ended = true;
            } else {
                source.chunks.add(chunk);
            }
        }
        if (handler == null) {
            handler = new android.os.Handler(getLooper());
        }
        handler.post(new CodecStarter(this, (byte) 1));
    }

    /** Fills the pending input buffer with the next chunk, or marks the end of the stream. */
    public void processPending() {
        byte[] chunk;
        boolean ended;
        synchronized (source) {
            chunk = source.chunks.poll();
            ended = source.ended;
        }
        if (codec == null || (chunk == null && !ended)) {
            return;
        }
        int index = pendingIndex;
        pendingIndex = -1;
        long timeUs = (long) (fedBytes / bytesPerMicrosecond);
        if (chunk == null) {
            codec.queueInputBuffer(index, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
            return;
        }
        ByteBuffer input = codec.getInputBuffer(index);
        input.clear();
        input.put(chunk);
        fedBytes += chunk.length;
        codec.queueInputBuffer(index, 0, chunk.length, timeUs, 0);
    }

    /** Stops encoding: releases the codec and sink and ends the thread, keeping the error. */
    public void onError(Exception e) {
        error = e;
        if (codec != null) {
            codec.release();
            codec = null;
        }
        if (sink != null) {
            sink.release();
            sink = null;
        }
        quitSafely();
    }
}
