package unnamed;

/** Takes the values that a consumer (ChannelHandler kind 25) hands on to it. */
public interface ValueReceiver {
    void receive(ReceivedValue value);
}
