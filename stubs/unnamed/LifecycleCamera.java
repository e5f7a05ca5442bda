package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for CameraX's LifecycleCamera: the camera a selector picked, bound to a lifecycle owner with its use cases. */
public final class LifecycleCamera implements CameraHandle {
    public final LifecycleOwner owner;
    public final CameraSelector selector;
    public final List<UseCase> useCases;
    public final CameraDetailsImpl info;
    public final CameraControlImpl control;

    /**
     * This constructor only stores the owner, unlike CameraX's LifecycleCamera, which adds itself
     * as an observer of the owner's lifecycle.
     */
    public LifecycleCamera(LifecycleOwner owner, CameraSelector selector, UseCase[] useCases) {
        this.owner = owner;
        this.selector = selector;
        this.useCases = new ArrayList<>(Arrays.asList(useCases));
        this.info = new CameraDetailsImpl(selector.lensFacing, false);
        this.control = new CameraControlImpl(this.info);
    }

    @Override
    public CameraControlImpl getCameraControl() {
        return this.control;
    }

    @Override
    public CameraDetails getCameraInfo() {
        return this.info;
    }
}
