package unnamed;

import android.util.Size;
import java.util.List;

/** Controls a camera preview's output configurations: replace them, build one for a size, and apply the change. */
public interface PreviewController {
    /** Replaces the output configurations. */
    void setOutputs(List outputs);

    /** A builder of the output configuration for the size. */
    OutputConfigBuilder configFor(Size size);

    /** Applies the current outputs. */
    void refresh();
}
