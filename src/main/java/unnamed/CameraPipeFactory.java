/*
 * Builds a CameraGraphImpl from a config, wrapping component construction in a "CameraPipe" system
 * trace section.
 */
package unnamed;

import android.os.Trace;

public abstract class CameraPipeFactory {
   
   public static final AtomicCounter COUNTER = Atomics.newInt(0);
	
	public static CameraGraphImpl createCameraPipe(final CameraPipeConfig config) {
		PipeComponent pipe;
		try {
			Trace.beginSection("CameraPipe");
			BinaryMessenger2 messenger = new BinaryMessenger2(config, (byte) 14);
			ObjectPool pool = new ObjectPool(config.poolSize);
			pipe = new PipeComponent(messenger, pool);
		} finally {
			// Ending the section in finally keeps trace sections balanced even if a constructor
			// throws.
			Trace.endSection();
		}
		
		return new CameraGraphImpl(pipe);
	}
}
