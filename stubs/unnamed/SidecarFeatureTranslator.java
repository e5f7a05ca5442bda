package unnamed;

import android.graphics.Rect;

import androidx.window.sidecar.SidecarDisplayFeature;

/**
 * Stand-in for androidx.window's sidecar adapter (its renamed translate step): keeps a sidecar display feature
 * only when it is a fold or hinge with usable bounds, else gives null.
 */
public final class SidecarFeatureTranslator {
    private SidecarFeatureTranslator() {
    }

    /** The feature itself when its type is fold or hinge and its bounds are a line or strip (one side may be 0, not both); else null. */
    public static Object translate(SidecarDisplayFeature feature) {
        Rect bounds = feature.getRect();
        if (bounds == null || (bounds.width() == 0 && bounds.height() == 0)) {
            return null;
        }
        if (feature.getType() == SidecarDisplayFeature.TYPE_FOLD && bounds.width() != 0 && bounds.height() != 0) {
            return null;
        }
        if (feature.getType() != SidecarDisplayFeature.TYPE_FOLD && feature.getType() != SidecarDisplayFeature.TYPE_HINGE) {
            return null;
        }
        return feature;
    }
}
