package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CameraX camera-pipe's 3A control (MultiStepCoroutine kinds 16, 17): under lock, the
 * focus mode, AE hint, flash flag and overrides from which the 3A request parameters are built; the
 * capture session they go to (null while the camera is off), the generation of the latest update,
 * and the listeners told when a request completes.
 */
public final class State3AControl {
    public final Object lock = new Object();
    public final Config config;
    public final List<Object> listeners = new ArrayList<>();
    public CameraRequestSession session;
    public long generation;
    public int mode = 1;
    public int hint;
    public boolean flag;
    public Integer override;
    public Integer afOverride;
    public Exception lastError;

    public State3AControl(Config config) {
        this.config = config;
    }

    /** The AE mode flags: the override when set, else the hint with the flash flag (bit 1). */
    public int computeFlags(int hint, boolean flag, Integer override) {
        if (override != null) {
            return override;
        }
        return flag ? hint | 1 : hint;
    }

    /** Marks a newer update, so older pending updates are dropped. */
    public void applyChanges() {
        synchronized (lock) {
            generation++;
        }
    }

    /** Keeps the error a request failed with. */
    public void reportError(Exception error) {
        this.lastError = error;
    }

    /** The camera's configuration: its characteristics. */
    public static final class Config {
        public final CameraCharacteristicsView characteristics;

        public Config(CameraCharacteristicsView characteristics) {
            this.characteristics = characteristics;
        }
    }
}
