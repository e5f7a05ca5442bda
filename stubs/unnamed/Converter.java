package unnamed;

/** Stand-in for a WebRTC frame converter: the frame in the form the decoder takes. */
public class Converter {
    public static Object convert(Frame frame) {
        return frame;
    }
}
