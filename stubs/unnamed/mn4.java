package unnamed;

/**
 * Stand-in for camera-pipe's Request.Listener under its renamed name (mn4), as a TargetHandler:
 * its sequence start, stop and cancel (l, i, e) are TargetHandler's onStart, onStop and onCancel;
 * every callback does nothing unless a listener overrides it.
 */
public interface mn4 extends TargetHandler {
    /** A buffer of the request was lost (frame number, stream, count). */
    default void dispatchEvent(zn4 request, long frameNumber, int streamId, int count) {
    }

    default void e(zn4 request) {
    }

    /** A partial capture result. */
    default void f(zn4 request, long frameNumber, FrameMetadata result) {
    }

    default void i(zn4 request) {
    }

    /** The request sequence completed at the frame number. */
    default void k(zn4 request, long frameNumber) {
    }

    default void l(zn4 request) {
    }

    /** The capture started (frame number, timestamp). */
    default void p(zn4 request, long frameNumber, long timestamp) {
    }

    /** The total capture result of a frame. */
    default void u(zn4 request, long frameNumber, zb frameInfo) {
    }

    /** The capture of a frame failed. */
    default void v(zn4 request, long frameNumber, un4 failure) {
    }

    /** The capture of a frame completed. */
    default void y(zn4 request, long frameNumber, zb frameInfo) {
    }

    /** The request was aborted before it was submitted. */
    default void z(StreamRequest request) {
    }

    @Override
    default void onStart(ActionItem item) {
        l((zn4) item);
    }

    @Override
    default void onStop(ActionItem item) {
        i((zn4) item);
    }

    @Override
    default void onCancel(ActionItem item) {
        e((zn4) item);
    }
}
