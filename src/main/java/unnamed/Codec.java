package unnamed;

import java.util.concurrent.Executor;

public interface Codec {
    void configure(DecoderInput decoderInput, DecoderOutput decoderOutput, long timestamp);

    void flush();

    void play();

    /**
     * Only release is declared to throw CodecException, which callers must handle.
     */
    void release() throws CodecException;

    void setAudioAttributes(BufferFactory bufferFactory);

    void setListener(Executor executor, Callback callback);

    void setOutputListener(InputBufferFactory inputBufferFactory);

    void setPlaybackParams(DecoderOutput decoderOutput);
}
