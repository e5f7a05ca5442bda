package org.webrtc;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import unnamed.DispatchTask;

/**
 * Stand-in for WebRTC's VideoFileRenderer (WebRTC isn't on the class path): writes the frames it
 * is given to a Y4M stream. {@code d} is its file-thread step for one frame already in I420 (the app's
 * DispatchTask kind 9), posted to the main thread here.
 */
public class VideoFileRenderer implements VideoSink {
    public final OutputStream output;
    public int frameCount;

    public VideoFileRenderer(OutputStream output) {
        this.output = output;
    }

    /** Frames here are in I420 already: the frame's own buffer is written. */
    @Override
    public void onFrame(VideoFrame frame) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, (VideoFrame.I420Buffer) frame.getBuffer(), frame, (byte) 9));
    }

    /** Writes one I420 frame ("FRAME" line, then the Y, U and V planes) and releases the frame, which releases its buffer. */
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
