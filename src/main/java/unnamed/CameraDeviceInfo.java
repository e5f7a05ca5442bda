/*
 * Declares the queries and callback registration a camera device exposes on top of CameraDetails;
 * implementers supply everything except the two default methods.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Range;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public interface CameraDeviceInfo extends CameraDetails {
	
	default CameraDeviceInfo unwrap() {
		return this;
	}
	
	default void setGlobalCallback(GlobalCallback callback) {
		// getClass throws NullPointerException on a null callback before the shared field is
		// overwritten.
		callback.getClass();
		// The field is static, so one callback is shared by every instance rather than held per
		// device.
		CallbackHolder.callback = callback;
	}
	
	void removeCallback(CameraCallback callback);
	
	boolean isAvailable();
	
	List getForRange(Range range);
	
	boolean isSupported();
	
	void addCallback(CameraCallback callback, Executor executor);
	
	CameraState getState();
	
	String getId();
	
	int resolveValue(int value);
	
	CameraConfig getConfig();
	
	List getEntries();
	
	Object getProperty(String key);
	
	CameraSettings getSettings();
	
	Set getFeatures();
	
	Set getModes();
	
	boolean isConfigured();
	
	int getKind();
	
	boolean isEnabled();
	
	String getName();
	
	Rect getBounds();
	
	int getLevel();
	
	List getOptions(int format);
	
	Object getRaw();
	
	boolean isReady();
	
	SensorInfo getSensor();
	
	List getExtendedOptions(int format);
	
	Set getRanges();
}
