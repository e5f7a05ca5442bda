package unnamed;

import java.util.ArrayDeque;

/** Stand-in for Compose UI's VelocityTracker1D: the last 20 (time, value) points of one axis. */
public final class AxisTracker {
    public final ArrayDeque<float[]> points = new ArrayDeque<>();

    public void addPoint(long time, float value) {
        if (points.size() == 20) {
            points.removeFirst();
        }
        points.addLast(new float[] {time, value});
    }
}
