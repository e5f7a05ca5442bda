package unnamed;

import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;

/**
 * Stand-in for CameraX's StreamConfigurationMapCompat base implementation: the output sizes a
 * camera's stream configuration map lists per format (PRIVATE asks for SurfaceTexture sizes).
 * The kind byte is kept as given.
 */
public class StreamConfigurationMapBaseImpl {
    public final StreamConfigurationMap map;
    public final byte kind;

    public StreamConfigurationMapBaseImpl(StreamConfigurationMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    public Size[] getOutputSizes(int format) {
        if (format == ImageFormat.PRIVATE) {
            return map.getOutputSizes(SurfaceTexture.class);
        }
        return map.getOutputSizes(format);
    }

    public Size[] getHighResolutionOutputSizes(int format) {
        return map.getHighResolutionOutputSizes(format);
    }
}
