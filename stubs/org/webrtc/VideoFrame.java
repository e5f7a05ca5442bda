package org.webrtc;

import java.nio.ByteBuffer;

/**
 * Stand-in for WebRTC's VideoFrame (WebRTC isn't on the class path): a frame buffer with its
 * rotation and timestamp, released when the last user is done with it.
 */
public class VideoFrame {
    /** A frame's pixels in some layout. */
    public interface Buffer {
        int getWidth();

        int getHeight();

        void release();
    }

    /** A buffer in planar YUV 4:2:0. */
    public interface I420Buffer extends Buffer {
        ByteBuffer getDataY();

        ByteBuffer getDataU();

        ByteBuffer getDataV();

        int getStrideY();

        int getStrideU();

        int getStrideV();
    }

    public final Buffer buffer;
    public final int rotation;
    public final long timestampNs;

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    public Buffer getBuffer() {
        return buffer;
    }

    public int getRotation() {
        return rotation;
    }

    public long getTimestampNs() {
        return timestampNs;
    }

    public void release() {
        buffer.release();
    }
}
