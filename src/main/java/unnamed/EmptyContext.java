/*
 * Singleton scope whose context is always the shared blank context instance.
 */
package unnamed;

public final class EmptyContext implements CoroutineScope2 {
  public static final EmptyContext INSTANCE = new EmptyContext();

  @Override public final CoroutineContext2 getContext() {
    return BlankContext.INSTANCE;
  }
}
