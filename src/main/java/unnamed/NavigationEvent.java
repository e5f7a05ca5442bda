/*
 * Immutable value for one frame of a navigation gesture: touch position, progress, swipe edge and
 * frame time in milliseconds. equals compares all five fields with primitive ==. hashCode folds
 * the same fields in declaration order.
 */
package unnamed;

public final class NavigationEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    /**
     * The argument order (frame time, edge, progress, x, y) differs from the field order and the
     * toString order, so callers must pass the arguments positionally with care.
     */
    public NavigationEvent(long frameTimeMillis, int swipeEdge, float progress, float touchX, float touchY) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
        this.frameTimeMillis = frameTimeMillis;
    }

    public String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ')';
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        else if (other == null || (this.getClass() != other.getClass())) return false;
        else {
            NavigationEvent other2 = (NavigationEvent) other;

            // The floats are compared with ==, so a distinct event with a NaN field never equals
            // another event.
            if (this.touchX != other2.touchX) return false;
            else if (this.touchY != other2.touchY) return false;
            else if (this.progress != other2.progress) return false;
            else if (this.swipeEdge != other2.swipeEdge) return false;
            else return this.frameTimeMillis == other2.frameTimeMillis;
        }
    }

    public int hashCode() {
        // Uses the usual fold with a factor of 31 over touchX, touchY, progress, swipeEdge and
        // frameTimeMillis, in that order.
        int result = Float.hashCode(this.touchX);

        result = (result * 31) + Float.hashCode(this.touchY);
        result = (result * 31) + Float.hashCode(this.progress);
        result = (result * 31) + Integer.hashCode(this.swipeEdge);
        return (result * 31) + Long.hashCode(this.frameTimeMillis);
    }
}
