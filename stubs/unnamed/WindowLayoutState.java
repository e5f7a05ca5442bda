package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for androidx.window's WindowLayoutInfo under a renamed name: the display features of a window, equal when they are. */
public final class WindowLayoutState {
    public final List<Object> displayFeatures;

    public WindowLayoutState(List<Object> displayFeatures) {
        this.displayFeatures = displayFeatures != null ? displayFeatures : Collections.emptyList();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowLayoutState && this.displayFeatures.equals(((WindowLayoutState) other).displayFeatures);
    }

    @Override
    public int hashCode() {
        return this.displayFeatures.hashCode();
    }

    @Override
    public String toString() {
        return "WindowLayoutInfo{ DisplayFeatures[" + this.displayFeatures + "] }";
    }
}
