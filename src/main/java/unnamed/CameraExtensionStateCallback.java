/*
 * Adapts extension-session state changes into the program's own session callbacks. Each callback
 * first gets one shared CaptureSession wrapper, created lazily and published with a
 * compare-and-set. It then notifies the SessionResources callbacks, runs the detach Disposable at
 * most once, and reports to the optional StateListener2 by factory id. Close and configure failure
 * also release the resources; a successful configure keeps them.
 */
package unnamed;

import android.hardware.camera2.CameraExtensionSession;

public final class CameraExtensionStateCallback extends CameraExtensionSession.StateCallback {
	
	public final DeviceHandle device;
	public final AtomicRef sessionHolder;
	public final AtomicRef closeHolder;
	public final StateListener2 listener;
	public final SessionResources resources;
	public final ExtensionSessionFactory factory;
	public final Dispatcher dispatcher;
	
	public CameraExtensionStateCallback(final ExtensionSessionFactory factory, final SessionResources manager, final Disposable detach, final DeviceHandle device, final StateListener2 stateListener, final Dispatcher dispatcher) {
		device.getClass();
		this.factory = factory;
		resources = manager;
		this.device = device;
		listener = stateListener;
		this.dispatcher = dispatcher;
		// Holds the detach action until the first state callback takes it with getAndSet(null).
		closeHolder = Atomics.newRef(detach);
		sessionHolder = Atomics.newRef(null);
	}
	
	public final CaptureSession getOrCreateSession(final CameraExtensionSession extensionSession, final DeviceHandle device) {
		CaptureSession existing = (CaptureSession) sessionHolder.value;
		if (existing != null) {
			return existing;
		} else {
			ExtensionCaptureSession data = new ExtensionCaptureSession(factory, extensionSession, device, dispatcher);
			// compareAndSet from null makes concurrent callers agree on one wrapper; a losing
			// caller's new wrapper is dropped.
			if (sessionHolder.compareAndSet(null, data)) {
				return data;
			}
			// Another caller stored its session first; use that one.
			Object current = sessionHolder.value;
			current.getClass();
			return (CaptureSession) current;
		}
	}
	
	public final void onClosed(CameraExtensionSession session) {
		session.getClass();
		DeviceHandle handle = device;
		getOrCreateSession(session, handle);
		SessionResources res = resources;
		CaptureSession callbackSession = getOrCreateSession(session, handle);
		res.callbacks.onClosed(callbackSession);
		// Taking and clearing the holder in one atomic step runs the detach action at most once
		// across all three callbacks.
		Disposable detach = (Disposable) AtomicRef.UPDATER.getAndSet(closeHolder, null);
		if (detach != null) {
			detach.dispose();
		}
		
		// Resources are released only after the registered callbacks have been notified.
		res.release();
		StateListener2 stateListener = listener;
		if (stateListener != null) {
			stateListener.onSessionClosed(factory.id);
		}
	}
	
	public final void onConfigureFailed(CameraExtensionSession session) {
		session.getClass();
		CaptureSession captureSession = getOrCreateSession(session, device);
		SessionResources res = resources;
		res.callbacks.onConfigureFailed(captureSession);
		Disposable detach = (Disposable) AtomicRef.UPDATER.getAndSet(closeHolder, null);
		if (detach != null) {
			detach.dispose();
		}
		
		res.release();
		StateListener2 stateListener = listener;
		if (stateListener != null) {
			stateListener.onSessionConfigureFailed(factory.id);
		}
	}
	
	public final void onConfigured(CameraExtensionSession session) {
		session.getClass();
		CaptureSession captureSession = getOrCreateSession(session, device);
		resources.callbacks.onConfigured(captureSession);
		Disposable detach = (Disposable) AtomicRef.UPDATER.getAndSet(closeHolder, null);
		if (detach != null) {
			detach.dispose();
		}
		
		// Unlike onClosed and onConfigureFailed, nothing is released here.
		StateListener2 stateListener = listener;
		if (stateListener != null) {
			stateListener.onSessionConfigured(factory.id);
		}
	}
}
