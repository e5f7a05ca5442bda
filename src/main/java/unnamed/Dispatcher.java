package unnamed;

/**
 * Hands work or events on to where they are consumed. The members its callers use are added as
 * those callers come in.
 */
public final class Dispatcher {
}
