package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's TakePictureRequest (renamed pt): d its callbacks (ProjectConfig kind 17), c the executor they run on. */
public final class pt {
    public final ProjectConfig d;
    public final Executor c;

    public pt(ProjectConfig d, Executor c) {
        this.d = d;
        this.c = c;
    }
}
