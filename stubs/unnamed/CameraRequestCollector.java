package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the camera pipeline's renamed suspend step (named e) that takes camera requests and that StateFlowContinuation re-enters with its frame. */
public interface CameraRequestCollector {
    Object e(Object request, Continuation continuation);
}
