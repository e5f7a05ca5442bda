package unnamed;

/** Stand-in for a WebRTC decoder that takes converted frames. */
public interface DecodeHolder {
    void submit(Object frame, Callback3 callback);

    void submitWithResult(Object frame, EmptySlot result);
}
