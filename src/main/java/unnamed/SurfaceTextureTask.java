/*
 * Runs one of four static SurfaceTextureHelper entries on the stored helper, chosen by action when
 * the task runs. Actions 0, 1 and 2 each pick their own entry, and every other value picks the
 * fourth.
 */
package unnamed;

import org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureTask implements Runnable {
    /**
     * Fixed at construction, so each task always runs the same entry.
     */
    public final byte action;
    public final SurfaceTextureHelper helper;

    public SurfaceTextureTask(SurfaceTextureHelper surfaceTextureHelper, byte action) {
        this.action = action;
        this.helper = surfaceTextureHelper;
    }

    @Override
    public final void run() {
        byte b2 = this.action;
        SurfaceTextureHelper surfaceTextureHelper = this.helper;
        switch (b2) {
            case 0:
                SurfaceTextureHelper.c(surfaceTextureHelper);
                return;
            case 1:
                SurfaceTextureHelper.b(surfaceTextureHelper);
                return;
            case 2:
                SurfaceTextureHelper.a(surfaceTextureHelper);
                return;
            default:
                SurfaceTextureHelper.g(surfaceTextureHelper);
                return;
        }
    }
}
