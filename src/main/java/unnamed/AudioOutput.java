package unnamed;

/** An audio output a call can be routed to (e.g. a BluetoothHeadset), known by its name; the route option the audio device listener is told of. */
public abstract class AudioOutput implements AudioRouteOption {
    /** The output's name as shown to the user. */
    public abstract String getName();
}
