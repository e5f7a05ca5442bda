package unnamed;

import java.util.Map;

/** Stand-in for camera-pipe's capture session that submits a request with parameters (MultiStepCoroutine kind 17). */
public interface CameraRequestSession {
    Future2 createRequest(Map<?, ?> parameters, RequestType type, Dispatch2 dispatch);
}
