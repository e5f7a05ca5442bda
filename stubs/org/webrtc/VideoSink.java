package org.webrtc;

/** Stand-in for WebRTC's VideoSink (WebRTC isn't on the class path): takes the frames of a video stream. */
public interface VideoSink {
    void onFrame(VideoFrame frame);
}
