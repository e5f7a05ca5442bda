package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraExtensionSession;

/** Stand-in for camera-pipe's wrapper of a CameraExtensionSession: closing it closes the platform session. */
public final class ExtensionCaptureSession implements CaptureSession {
    public final ExtensionSessionFactory factory;
    public final CameraExtensionSession session;
    public final DeviceHandle device;
    public final Dispatcher dispatcher;

    public ExtensionCaptureSession(ExtensionSessionFactory factory, CameraExtensionSession session, DeviceHandle device, Dispatcher dispatcher) {
        this.factory = factory;
        this.session = session;
        this.device = device;
        this.dispatcher = dispatcher;
    }

    @Override
    public void close() {
        try {
            session.close();
        } catch (CameraAccessException e) {
            // Already closed with its device.
        }
    }
}
