package unnamed;

import java.util.List;

/** Stand-in for pro_video_editor's clip filter: the color matrix values it applies. */
public final class FilterSpec {
    public final List<Double> matrix;

    public FilterSpec(List<Double> matrix) {
        this.matrix = matrix;
    }
}
