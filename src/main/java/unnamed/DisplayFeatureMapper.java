/*
 * Passes a sidecar display feature to SidecarFeatureTranslator.translate and returns its result;
 * any other argument type throws ClassCastException.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements ActionHandler {
    @Override
    public final Object handle(Object obj) {
        return SidecarFeatureTranslator.translate((SidecarDisplayFeature) obj);
    }
}
