/*
 * Factory stub: createSession ignores both arguments and always returns null.
 */
package unnamed;

import android.content.Context;

public final class DefaultFactory implements SessionFactory {

    @Override
    public final Session createSession(CameraDeviceInfo cameraDeviceInfo, Context context) {
        return null;
    }
}
