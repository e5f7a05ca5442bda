package unnamed;

/**
 * Stand-in for Compose foundation's AndroidFlingSpline: Android's fling spline sampled at 100
 * points, giving the fraction of the distance covered and the speed coefficient at a fraction of
 * the fling's time.
 */
public final class SplineTable {
    private static final int SAMPLES = 100;
    private static final float START_TENSION = 0.5F;
    private static final float END_TENSION = 1.0F;
    private static final float P1 = START_TENSION * DecayConstants.inflection;
    private static final float P2 = 1.0F - END_TENSION * (1.0F - DecayConstants.inflection);
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        float xMin = 0.0F;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0F;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0F;
                coef = 3.0F * x * (1.0F - x);
                float tx = coef * ((1.0F - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITIONS[i] = coef * ((1.0F - x) * START_TENSION + x) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1.0F;
    }

    private SplineTable() {
    }

    /** The spline at fraction (0..1) of the fling's time; from 1 on, the whole distance at speed 0. */
    public static Point evaluate(float fraction) {
        int index = (int) (SAMPLES * fraction);
        float distance = 1.0F;
        float velocity = 0.0F;
        if (index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            float dInf = POSITIONS[index];
            float dSup = POSITIONS[index + 1];
            velocity = (dSup - dInf) / (tSup - tInf);
            distance = dInf + (fraction - tInf) * velocity;
        }
        return new Point(distance, velocity);
    }

    /** A sample of the spline: the fraction of the distance covered and the speed coefficient. */
    public static final class Point {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public Point(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
    }
}
