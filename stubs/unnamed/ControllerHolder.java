package unnamed;

/** Stand-in for a renamed camera-pipe controller that is switched on and off with setActive. */
public class ControllerHolder {
    public volatile boolean active;

    public void setActive(boolean active) {
        this.active = active;
    }
}
