package org.webrtc;

/**
 * Stand-in for WebRTC's VideoSource (WebRTC isn't on the class path): the source of a video track.
 * {@code b} is the sink step of its video processor, which hands a processed frame on to the track.
 */
public class VideoSource {
    /** Where the source's frames go (the native track source in WebRTC); none until set. */
    public VideoSink track;

    public static void b(VideoSource source, VideoFrame frame) {
        VideoSink track = source.track;
        if (track != null) {
            track.onFrame(frame);
        }
    }
}
