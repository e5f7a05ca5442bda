package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for CameraX's SessionConfig as camera-pipe holds it: its surfaces, those of the repeating request, a release listener. */
public class CaptureRequestHolder {
    /** The repeating request's configuration: the surfaces it keeps streaming to. */
    public static final class Configs {
        public final List<ResolutionConfig> circulating = new ArrayList<>();
    }

    public final Configs requestConfigs = new Configs();
    public final List<ResolutionConfig> configs = new ArrayList<>();
    public CaptureRequestListener listener;

    /** Every surface of the session (SessionConfig.getSurfaces). */
    public List<ResolutionConfig> allConfigs() {
        return Collections.unmodifiableList(configs);
    }
}
