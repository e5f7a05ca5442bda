/*
 * Animates the touched view's scale on press and release, and leaves the touch itself to the
 * view's normal handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.brareto.social.NativeCameraActivity;

/** Shrinks the camera screen's shutter while it is pressed and lets the click go on. */
public final class ShutterTouchListener implements View.OnTouchListener {
    public final NativeCameraActivity activity;

    public ShutterTouchListener(NativeCameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A press shrinks the view to 92% in 80 ms; up or cancel restores full size in 120
                // ms, so a press dragged away still springs back.
                view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(80L).start();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120L).start();
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
