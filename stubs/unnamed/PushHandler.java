package unnamed;

/** Stand-in for the Alibaba push SDK's message handler that PushIdGenerator keeps; callers name only the type. */
public class PushHandler {
}
