package unnamed;

/** Stand-in for a WebRTC video frame handed to a decoder. */
public class Frame {
}
