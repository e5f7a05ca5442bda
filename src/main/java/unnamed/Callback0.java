package unnamed;

/** A no-argument callback (Kotlin's Function0) under the name the music panel uses; an Action. */
public interface Callback0 extends Action {
}
