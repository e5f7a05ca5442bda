package unnamed;

import java.util.Set;

/** Stand-in for CameraX's stream-spec simulation result: the use cases it was worked out for. */
public final class SimulationResult {
    public final Set<Object> useCases;

    public SimulationResult(Set<Object> useCases) {
        this.useCases = useCases;
    }
}
