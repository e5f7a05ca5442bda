package unnamed;

/** Stand-in for the DisposableEffectResult of attaching a controller to its host: on dispose, both states the effect set are cleared. */
public final class ControllerEffect {
    public final ControllerHost host;
    public final Controller controller;
    public final MutableStateHolder firstState;
    public final MutableStateHolder secondState;

    public ControllerEffect(ControllerHost host, Controller controller, MutableStateHolder firstState, MutableStateHolder secondState) {
        this.host = host;
        this.controller = controller;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    public void dispose() {
        firstState.setValue(null);
        secondState.setValue(null);
    }
}
