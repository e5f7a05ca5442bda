/*
 * Declares the callbacks a camera2 capture session implementation exposes: building requests from
 * a template or a finished result, submitting single, burst and reprocess requests, handling
 * failures and new images, and stopping the repeating request.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;

import java.util.ArrayList;
import java.util.List;

public interface CameraSessionCallbacks extends CameraSessionBase {
    /**
     * Methods that reach the camera device declare CameraAccessException, which camera2 raises
     * when the device cannot be used.
     */
    CaptureRequest.Builder createRequestBuilder(int template) throws CameraAccessException;

    CaptureRequest.Builder createRequestFromResult(TotalCaptureResult result) throws CameraAccessException;

    String getCameraId();

    boolean onCaptureFailed(CaptureFailureInfo failure);

    void onClosed();

    boolean onImageAvailable(ImageFrame image) throws CameraAccessException;

    boolean handleFailedRequest(List currentRequests, CaptureRequestInfo failedRequest);

    boolean createReprocessSession(InputConfiguration inputConfig, ArrayList configSurfaces, SessionConfig sessionInfo);

    void setTemplate(int template) throws CameraAccessException;

    boolean submitBurst(ArrayList frames, SessionConfig sessionInfo);

    boolean submitReprocess(ReprocessRequest reprocessRequest, ArrayList captureResults, SessionConfig sessionInfo);

    boolean submitRequests(ArrayList requests, SessionConfig sessionInfo);

    void stopRepeating();
}
