package org.webrtc;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Stand-in for WebRTC's VideoFileRenderer (WebRTC isn't on the class path): writes the frames it
 * is given to a Y4M stream. {@code d} is its render-thread step for one frame already in I420.
 */
public class VideoFileRenderer {
    public final OutputStream output;
    public int frameCount;

    public VideoFileRenderer(OutputStream output) {
        this.output = output;
    }

    /** Writes one I420 frame ("FRAME" line, then the Y, U and V planes) and releases the buffer and frame. */
    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        try {
            int width = buffer.getWidth();
            int height = buffer.getHeight();
            int chromaWidth = (width + 1) / 2;
            int chromaHeight = (height + 1) / 2;
            renderer.output.write("FRAME\n".getBytes("US-ASCII"));
            writePlane(renderer.output, buffer.getDataY(), buffer.getStrideY(), width, height);
            writePlane(renderer.output, buffer.getDataU(), buffer.getStrideU(), chromaWidth, chromaHeight);
            writePlane(renderer.output, buffer.getDataV(), buffer.getStrideV(), chromaWidth, chromaHeight);
            renderer.frameCount++;
        } catch (IOException e) {
            throw new RuntimeException("Error writing video to disk", e);
        } finally {
            buffer.release();
            frame.release();
        }
    }

    private static void writePlane(OutputStream out, ByteBuffer plane, int stride, int width, int height) throws IOException {
        byte[] row = new byte[width];
        ByteBuffer data = plane.duplicate();
        for (int y = 0; y < height; y++) {
            data.position(y * stride);
            data.get(row, 0, width);
            out.write(row);
        }
    }
}
