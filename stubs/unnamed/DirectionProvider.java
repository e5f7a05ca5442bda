package unnamed;

/** Stand-in for a Compose density scope that reports its layout direction (given as CoroutineContext2 by the renamed code). */
public interface DirectionProvider {
    CoroutineContext2 getLayoutDirection();
}
