package unnamed;

import android.util.Range;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for CameraX's CameraUseCaseAdapter as the simulation sees it: the cameras and config it
 * binds use cases with, its pending effects and frame-rate range, and the use cases attached now.
 * A simulation accepts any set of use cases when the camera has at most one of each class.
 */
public final class UseCaseAdapter {
    public final Object lock = new Object();
    public final CameraHandle primaryCamera;
    public final CameraHandle secondaryCamera;
    public final CameraIdentity cameraInfo;
    public final CameraConfig cameraConfig;
    public List effects = new ArrayList();
    public Range targetRange;
    public final Collection<Object> useCases = new ArrayList<>();

    public UseCaseAdapter(CameraHandle primaryCamera, CameraHandle secondaryCamera, CameraIdentity cameraInfo, CameraIdentity secondaryInfo,
            LayoutSettings layout, LayoutSettings secondaryLayout, CameraCoordinator coordinator, HevcDetector surfaceManager,
            ConfigManager configFactory) {
        this.primaryCamera = primaryCamera;
        this.secondaryCamera = secondaryCamera;
        this.cameraInfo = cameraInfo;
        this.cameraConfig = cameraInfo.config;
    }

    /** Applies the feature group to the use cases; gives what is needed to undo it (nothing changes here). */
    public static HashMap applyFeatureGroup(LinkedHashSet useCases, ar4 featureGroup) {
        return new HashMap();
    }

    /** Undoes applyFeatureGroup. */
    public static void restoreState(HashMap saved) {
    }

    /** Works out stream specs for the use cases; two use cases of one class are refused. */
    public SimulationResult computeSimulation(LinkedHashSet useCases, boolean hasSecondary) {
        Set<Class<?>> classes = new java.util.HashSet<>();
        for (Object useCase : useCases) {
            if (!classes.add(useCase.getClass())) {
                throw new IllegalArgumentException("Two use cases of " + useCase.getClass().getSimpleName());
            }
        }
        return new SimulationResult(new LinkedHashSet<Object>(useCases));
    }
}
