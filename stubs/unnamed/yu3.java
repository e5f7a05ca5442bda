package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for CameraX's OptionsBundle: a set of config options, option to value. */
public class yu3 implements ss0 {
    /** The options by option key. */
    public final Map options;

    public yu3(Map options) {
        this.options = options;
    }

    /** A bundle holding a copy of the source's options, so later changes to the source stay out of it. */
    public static yu3 i(yu3 source) {
        return new yu3(new LinkedHashMap(source.options));
    }
}
