package unnamed;

import java.util.Map;

/** Stand-in for camera-camera2's Camera2ImplConfig.Builder under its renamed name (v70): the capture request options being built (b). */
public final class v70 {
    public final nk3 b = nk3.j();

    public v70(int unused) {
    }

    /** Copies every option of config into this builder (insertAllOptions). */
    @SuppressWarnings("unchecked")
    public void d(yu3 config) {
        for (Map.Entry<Object, Object> entry : ((Map<Object, Object>) config.options).entrySet()) {
            b.insertOption(entry.getKey(), entry.getValue());
        }
    }
}
