package unnamed;

/**
 * Stand-in for Compose's InfiniteTransition (its animation state store: a start time and the
 * running animations). The members its callers read are added as those callers come in.
 */
public final class Store {
}
