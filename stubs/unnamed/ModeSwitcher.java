package unnamed;

/**
 * Stand-in for a renamed library callback that switches its host's controller to mode 3 when its
 * settings allow it (SwitchRunnable kind 8).
 */
public final class ModeSwitcher {
    public final Settings settings;
    public final Host host;

    public ModeSwitcher(Settings settings, Host host) {
        this.settings = settings;
        this.host = host;
    }

    /** Whether the switch is enabled. */
    public static final class Settings {
        public boolean enabled;
    }

    /** The owner of the controller. */
    public static final class Host {
        public final Controller controller;

        public Host(Controller controller) {
            this.controller = controller;
        }
    }

    /** Holds the current mode and whether the last change was animated. */
    public static class Controller {
        public int mode;
        public boolean animate;

        public void setMode(int mode, boolean animate) {
            this.mode = mode;
            this.animate = animate;
        }
    }
}
