package unnamed;

/**
 * Stand-in for CameraX's AudioSource (video recording's microphone source): its state is held as
 * the state's ordinal plus one (1 configured, 2 started, 3 released); stopping a started source
 * puts it back to configured (SwitchRunnable kind 11).
 */
public class AudioSourceController {
    public int state = 1;
    public boolean sourceActive;

    public void setState(int state) {
        this.state = state;
    }

    /** Stops reading from the microphone. */
    public void stopInternal() {
        sourceActive = false;
    }
}
