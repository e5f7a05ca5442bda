package unnamed;

/** A value handed to a ValueReceiver (ChannelHandler kind 25); its callers read no members of it. */
public final class ReceivedValue {
}
