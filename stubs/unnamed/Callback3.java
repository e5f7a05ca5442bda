package unnamed;

/** Stand-in for a WebRTC decoder callback. */
public interface Callback3 {
}
