/*
 * Surface listener that, on any event, replaces the controller's outputs with one configuration
 * built for the stored size and then refreshes the controller.
 */
package unnamed;

import android.util.Size;

public final class PreviewSizeSetter implements SurfaceListener {
    public final PreviewController controller;
    public final Size size;

    public PreviewSizeSetter(PreviewController controller, Size size) {
        this.controller = controller;
        this.size = size;
    }

    @Override
    public final void apply(SurfaceEvent event) {
        event.getClass();
        PreviewController controller = this.controller;
        controller.setOutputs(DelayUtils.singletonList(controller.configFor(this.size).build()));
        controller.refresh();
    }
}
