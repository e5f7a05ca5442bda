package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for Compose UI's AndroidComposeView pointer handling (Compose can't be had here): it
 * remembers the last motion event and its time, and can replay that event with another action
 * and time (TaskRunner kind 1 does so to keep hover state current).
 */
public class PointerHostView extends View {
    public MotionEvent lastMotionEvent;
    public long lastEventTime;

    public PointerHostView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        remember(event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        remember(event);
        return super.dispatchGenericMotionEvent(event);
    }

    private void remember(MotionEvent event) {
        if (lastMotionEvent != null) {
            lastMotionEvent.recycle();
        }
        lastMotionEvent = MotionEvent.obtainNoHistory(event);
        lastEventTime = event.getEventTime();
    }

    /** Dispatches a copy of the event with the action and time given. */
    public void sendSimulatedEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        MotionEvent copy = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(),
                event.getMetaState());
        copy.setSource(event.getSource());
        try {
            boolean hover = forceHover || action == MotionEvent.ACTION_HOVER_ENTER
                    || action == MotionEvent.ACTION_HOVER_MOVE || action == MotionEvent.ACTION_HOVER_EXIT;
            if (hover) {
                super.dispatchGenericMotionEvent(copy);
            } else {
                super.dispatchTouchEvent(copy);
            }
        } finally {
            copy.recycle();
        }
    }
}
