package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for CameraX's Recorder state that creates encoder sessions. */
public class EncoderParams {
    public EncoderSession encoderSession;
    public Object encoderFactory;
    public Executor sequentialExecutor;
    public Executor executor;
    public Object mediaSpec;
    public Object encoderInfo;
    public boolean useDefaultDataSpace;
    public EncoderConfig encoderConfig;

    /** The current value of an observable (CameraX's MediaSpec observable; the stand-in holds the value itself). */
    public static Object getValue(Object observable) {
        return observable;
    }
}
