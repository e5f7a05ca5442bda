package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

/** Sends a tap on the camera preview, at the point last touched, to the focus function (x and y in view pixels). */
public final class TapToFocusListener implements View.OnClickListener, View.OnTouchListener {
    public final Function2 onFocus;
    public float lastX;
    public float lastY;

    public TapToFocusListener(Function2 onFocus) {
        this.onFocus = onFocus;
    }

    /** Keeps where the finger went down or up and lets the click go on. */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            this.lastX = event.getX();
            this.lastY = event.getY();
        }
        return false;
    }

    @Override
    public void onClick(View view) {
        this.onFocus.invoke(this.lastX, this.lastY);
    }
}
