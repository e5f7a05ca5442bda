/*
 * Stores the measured label size times the label progress, only when it changed; 100×20 at
 * progress 0.5 stores 50×10.
 */
package unnamed;

/** Stand-in for Material3's outlined text field onLabelMeasured: keeps the measured label size scaled by the label progress (for the outline cutout). */
public final class LabelSizeUpdater implements ValueCallback {
    public final ViewModelHolder labelPosition;
    public final AnimatedState labelProgress;
    public final MutableStateValue labelSize;

    public LabelSizeUpdater(ViewModelHolder labelPosition, AnimatedState labelProgress, MutableStateValue labelSize) {
        this.labelPosition = labelPosition;
        this.labelProgress = labelProgress;
        this.labelSize = labelSize;
    }

    @Override
    public Object invoke(Object size) {
        long packed = size instanceof SizeValue ? ((SizeValue) size).packed : ((Long) size).longValue();
        float progress = ((Float) labelProgress.getValue()).floatValue();
        float width = Float.intBitsToFloat((int) (packed >>> 32)) * progress;
        float height = Float.intBitsToFloat((int) packed) * progress;
        SizeValue scaled = new SizeValue(((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL));
        if (!scaled.equals(labelSize.getValue())) {
            labelSize.setValue(scaled);
        }
        return kotlin.Unit.INSTANCE;
    }
}
