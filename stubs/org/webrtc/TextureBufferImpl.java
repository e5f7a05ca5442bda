package org.webrtc;

import java.util.function.Function;

/**
 * Stand-in for WebRTC's TextureBufferImpl: a frame held in a GPU texture, whose I420 copy is made
 * by its YUV converter. {@code a} is the body of that conversion, run on the buffer's handler thread.
 */
public class TextureBufferImpl {
    public final Function<TextureBufferImpl, Object> yuvConverter;

    public TextureBufferImpl(Function<TextureBufferImpl, Object> yuvConverter) {
        this.yuvConverter = yuvConverter;
    }

    /** The buffer converted to I420 by its converter. */
    public static Object a(TextureBufferImpl buffer) {
        return buffer.yuvConverter.apply(buffer);
    }
}
