package unnamed;

/** Stand-in for the Alibaba push SDK's message receiver that PushIdGenerator keeps; callers name only the type. */
public class PushReceiver {
}
