package unnamed;

/** Stand-in for kotlinx.coroutines' Unconfined dispatcher, which never needs a dispatch. */
public final class ProxyNode extends NodeBase {}
