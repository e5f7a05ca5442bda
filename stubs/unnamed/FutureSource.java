package unnamed;

/** Stand-in for a camera-pipe control's two future-returning launches (CoroutineStarter): each starts its work and gives its future. */
public interface FutureSource {
    FutureResult launchPrimary();

    FutureResult launchSecondary();
}
