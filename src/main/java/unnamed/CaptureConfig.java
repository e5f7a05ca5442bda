/*
 * Holds an immutable set of capture parameters and acts as a recorder factory that builds a
 * CaptureRecorder from a context, a flag and this object. The short constructor fills only four
 * nullable doubles and two ints, then delegates to the full constructor with fixed defaults. The
 * full constructor assigns every field as passed.
 */
package unnamed;

import android.content.Context;

public final class CaptureConfig implements RecorderFactory {
    public final CaptureSettings config;
    public final int intValue1;
    public final int intValue2;
    public final int intValue3;
    public final int intValue4;
    public final Double doubleValue1;
    public final Double doubleValue2;
    public final Double doubleValue3;
    public final Double doubleValue4;
    public final Double doubleValue5;
    public final Double doubleValue6;
    public final Double doubleValue7;
    public final Double doubleValue8;
    public final double doubleValue9;

    public CaptureConfig(
            Double doubleValue1, Double doubleValue2, Double doubleValue3, Double doubleValue4,
            int intValue3, int intValue4) {
        // The defaults are intValue1 and intValue2 at 1, doubleValue5 to doubleValue8 and config
        // at null, and doubleValue9 at 0.0.
        this(doubleValue1, doubleValue2, doubleValue3, doubleValue4, 1, 1, intValue3, intValue4,
                null, null, null, null, 0.0d, null);
    }

    @Override
    public final ba2 createRecorder(Context context, boolean z) {
        // getClass only forces a NullPointerException when context is null.
        context.getClass();
        // The recorder receives this instance, so every field set in the constructor goes with it.
        return new CaptureRecorder(context, z, this);
    }

    public CaptureConfig(
            Double doubleValue1, Double doubleValue2, Double doubleValue3, Double doubleValue4,
            int intValue1, int intValue2, int intValue3, int intValue4,
            Double doubleValue5, Double doubleValue6, Double doubleValue7, Double doubleValue8,
            double doubleValue9, CaptureSettings config) {
        // Fields are stored without range checks, and the boxed doubles may stay null.
        this.doubleValue1 = doubleValue1;
        this.doubleValue2 = doubleValue2;
        this.doubleValue3 = doubleValue3;
        this.doubleValue4 = doubleValue4;
        this.intValue1 = intValue1;
        this.intValue2 = intValue2;
        this.intValue3 = intValue3;
        this.intValue4 = intValue4;
        this.doubleValue5 = doubleValue5;
        this.doubleValue6 = doubleValue6;
        this.doubleValue7 = doubleValue7;
        this.doubleValue8 = doubleValue8;
        this.doubleValue9 = doubleValue9;
        this.config = config;
    }
}
