package unnamed;

/** An audio output a call can be routed to (e.g. a BluetoothHeadset), known by its name. */
public abstract class AudioOutput {
    /** The output's name as shown to the user. */
    public abstract String getName();
}
