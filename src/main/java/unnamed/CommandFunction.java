/*
 * A single function object whose behaviour is picked by a type byte and which applies an int value
 * to its argument. It casts the argument to what that type expects: an IntTarget, an IntCollector,
 * a VideoEditDocument whose selected clip is rotated, or a semantics receiver that gets a content
 * description. The argument's runtime type must match the type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class CommandFunction implements ObjectFunction {
    public final byte type;
    public final int value;

    /**
     * The context is not read. This constructor always yields type 5, so apply treats its argument
     * as an IntCollector and value as the first index to collect.
     */
    public CommandFunction(CommandContext info, int paletteIndex) {
        this.type = 5;
        this.value = paletteIndex;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                return ((IntTarget) obj).applyValue(this.value);

            case 1:
                return ((IntTarget) obj).applyValue(this.value);

            case 2:
                return ((IntTarget) obj).applyValue(this.value);

            case 3:
                return ((IntTarget) obj).applyValue(this.value);

            case 4:
                return ((IntTarget) obj).applyAlternate(this.value);

            case 5:
                IntCollector collector = (IntCollector) obj;
                Snapshot scope = Snapshot.Companion.getCurrentThreadSnapshot();
                kotlin.jvm.functions.Function1 observer = scope != null ? scope.getReadObserver() : null;
                Snapshot.Companion.restoreNonObservable(scope, Snapshot.Companion.makeCurrentNonObservable(scope), observer);
                // A count of -1 means two. For example, value 3 with count -1 collects 3 and 4,
                // while count 0 collects nothing.
                int n = collector.count == -1 ? 2 : collector.count;

                for (int i = 0; i < n; i++) {
                    int index = this.value + i;
                    collector.collect(index);
                }

                return UnitValue.INSTANCE;

            case 6:
                VideoEditDocument doc = (VideoEditDocument) obj;
                ClipItem oldSelected = doc.getSelectedClip();
                int angle = this.value;
                // Folds any int into [0, 360): -90 becomes (-90 + 360) % 360 = 270, and 450
                // becomes (90 + 360) % 360 = 90.
                angle = (angle % 360 + 360) % 360;
                VideoClipTransform newTransform = oldSelected.transform;

                // Rotation is kept within [0, 360)
                switch (angle) {
                    // Only quarter turns change the transform; 0 or any other angle keeps the
                    // clip's transform as it is. Example: a rotation of 300 plus 90 is 390, and
                    // 390 % 360 = 30.
                    case 90: {
                        float rotation = (oldSelected.transform.rotationDegrees + 90.0F) % 360.0F;
                        newTransform = VideoClipTransform.copy(oldSelected.transform, null, rotation < 0.0F ? rotation + 360.0F : rotation, 47);
                        break;
                    }

                    case 180: {
                        float rotation = (oldSelected.transform.rotationDegrees + 180.0F) % 360.0F;
                        newTransform = VideoClipTransform.copy(oldSelected.transform, null, rotation < 0.0F ? rotation + 360.0F : rotation, 47);
                        break;
                    }

                    case 270: {
                        float rotation = (oldSelected.transform.rotationDegrees + 270.0F) % 360.0F;
                        newTransform = VideoClipTransform.copy(oldSelected.transform, null, rotation < 0.0F ? rotation + 360.0F : rotation, 47);
                    }
                }

                // The selected clip is replaced by a copy carrying the new transform, so the
                // document gets a new clip object even when the angle left the transform
                // unchanged.
                return doc.replaceClip(ClipItem.copy(oldSelected, null, null, 0L, 0L, 0L, null, newTransform, 0.0F, null, false, 0.0F, 0L, 0L, null, 522239));

            default:
                SemanticsPropertyReceiver overlay = (SemanticsPropertyReceiver) obj;
                ProgressUtils.checkRadix(16);
                // The value's 32 bits are read as unsigned, so -1 is written as ffffffff and 255
                // as ff.
                SemanticsPropertiesKt.setContentDescription(overlay, "文字色块 " + Long.toUnsignedString((long) this.value & 4294967295L, 16));
                return UnitValue.INSTANCE;
        }
    }

    public CommandFunction(int value, byte type) {
        this.type = type;
        this.value = value;
    }
}
