package unnamed;

/** A one-argument callback (Kotlin's Function1) under the name the music panel, ruler and camera helpers use; an ActionHandler. */
public interface Callback1 extends ActionHandler {
}
