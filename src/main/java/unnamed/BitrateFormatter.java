/*
 * Implements one ActionHandler whose variant byte, fixed at construction, picks which of many
 * unrelated functions handle runs. Each case casts obj to the type it expects and returns a
 * computed value or Unit.INSTANCE, so a wrong object type for the chosen variant fails with
 * ClassCastException. Some cases format values as text, some cancel pending work or refresh a
 * view, one lists text-processing activities and one fills a rotation keyframe table. The later
 * cases rebuild values from saved lists, where Boolean.FALSE or null usually marks an absent entry
 * and other entries go through a Savers restore function.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaCodecInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class BitrateFormatter implements ActionHandler {
    /**
     * Selects the branch in handle: values 0 to 28 have their own case and every other value uses
     * the default branch.
     */
    public final byte variant;

    public BitrateFormatter(byte b) {
        this.variant = b;
    }

    @Override
    public final Object handle(Object obj) {
        switch (this.variant) {
            case 0: {
                ((String) obj).getClass();
                return "?";
            }
            case 1: {
                ScopeArgument scopeArgument = (ScopeArgument) obj;
                return Unit.INSTANCE;
            }
            case 2: {
                AttachableView view = (AttachableView) obj;
                // refreshContent is skipped for a view that is not attached to a window.
                if (view.isAttachedToWindow()) {
                    view.refreshContent();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ((Double) obj).getClass();
                return Unit.INSTANCE;
            }
            case 4: {
                OnceErrorLogger onceErrorLogger = (OnceErrorLogger) obj;
                onceErrorLogger.getClass();
                // The finished flag is set before the task is cancelled; with no task only the
                // flag changes.
                onceErrorLogger.finished.set(true);
                PendingTask task = onceErrorLogger.task;
                if (task != null) {
                    task.cancel();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                CancellableHolder holder = (CancellableHolder) obj;
                holder.getClass();
                // Same order as variant 4: mark cancelled first, then cancel the task if one
                // exists.
                holder.cancelled.set(true);
                PendingTask pendingTask = holder.task;
                if (pendingTask != null) {
                    pendingTask.cancel();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Void ignored = (Void) obj;
                return ProcessCameraProvider.INSTANCE;
            }
            case 7: {
                Context context = (Context) obj;
                // Queries activities that accept the PROCESS_TEXT action for plain text; the
                // result keeps their resolution order.
                List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                int size = activities.size();
                ArrayList matching = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    Object item = activities.get(i);
                    ResolveInfo resolveInfo = (ResolveInfo) item;
                    // Entries from this app's own package are kept without further checks; others
                    // must be exported and, when they declare a permission, checkSelfPermission
                    // must return 0, which means granted.
                    if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    matching.add(item);
                }
                return matching;
            }
            case 8: {
                KeyframesBuilder keyframes = (KeyframesBuilder) obj;
                // Builds a 6000 ms cycle of quarter turns, each step moving in 300 ms and then
                // holding for 1200 ms: 90 at 300 ms held until 1500 ms, 180 at 1800 ms held until
                // 3000 ms, and so on up to 360 at 4800 ms held until 6000 ms.
                keyframes.durationMillis = 6000;
                Float quarterTurn = 90.0F;
                // Only this first keyframe is given an explicit easing curve.
                keyframes.at(quarterTurn, 300).easing = EasingCurves.standard;
                keyframes.at(quarterTurn, 1500);
                Float halfTurn = 180.0F;
                keyframes.at(halfTurn, 1800);
                keyframes.at(halfTurn, 3000);
                Float threeQuarterTurn = 270.0F;
                keyframes.at(threeQuarterTurn, 3300);
                keyframes.at(threeQuarterTurn, 4500);
                Float fullTurn = 360.0F;
                keyframes.at(fullTurn, 4800);
                keyframes.at(fullTurn, 6000);
                return Unit.INSTANCE;
            }
            case 9: {
                PropertyWriter.apply((PropertyReceiver) obj, PropertyValues.defaultValue);
                return Unit.INSTANCE;
            }
            case 10: {
                ((List) obj).getClass();
                return Unit.INSTANCE;
            }
            case 11: {
                Object[] formatArgs = new Object[1];
                Byte value = (Byte) obj;
                formatArgs[0] = value;
                // %02x on a Byte prints two lowercase hex digits of its unsigned form, so 10
                // becomes "0a" and -1 becomes "ff".
                return String.format("%02x", Arrays.copyOf(formatArgs, 1));
            }
            case 12: {
                Long bitrate = (Long) obj;
                // Integer division truncates: 128000 gives "128 kbps", 1500 gives "1 kbps", and a
                // null bitrate becomes -1 / 1000 = 0, giving "0 kbps".
                return (bitrate != null ? bitrate.longValue() : -1) / 1000 + " kbps";
            }
            case 13:
                return ComposeInsertor.withPrefix((Integer) obj, "media_type = ");
            case 14: {
                String name = ((MediaCodecInfo) obj).getName();
                // Throws NullPointerException when the codec reports no name.
                name.getClass();
                return name;
            }
            case 15: {
                ((Unit) obj).getClass();
                return Boolean.TRUE;
            }
            case 16: {
                LayoutArgument layoutArgument = (LayoutArgument) obj;
                return Unit.INSTANCE;
            }
            case 17:
                return new MapState((Map) obj);
            case 18:
                // Identity: the input is returned unchanged.
                return obj;
            case 19: {
                obj.getClass();
                // Expects at least four entries; each one that is Boolean.FALSE or null becomes a
                // null style, and the others are restored with the style saver.
                List styleValues = (List) obj;
                Object firstValue = styleValues.get(0);
                ActionHandler styleRestore = (ActionHandler) Savers.styleSaver.restore;
                Boolean notSet = Boolean.FALSE;
                Style firstStyle = Preconditions2.areEqual(firstValue, notSet) || firstValue == null ? null : (Style) styleRestore.invoke(firstValue);
                Object secondValue = styleValues.get(1);
                Style secondStyle = Preconditions2.areEqual(secondValue, notSet) || secondValue == null ? null : (Style) styleRestore.invoke(secondValue);
                Object thirdValue = styleValues.get(2);
                Style thirdStyle = Preconditions2.areEqual(thirdValue, notSet) || thirdValue == null ? null : (Style) styleRestore.invoke(thirdValue);
                Object fourthValue = styleValues.get(3);
                Style fourthStyle = Preconditions2.areEqual(fourthValue, notSet) || fourthValue == null ? null : (Style) styleRestore.invoke(fourthValue);
                return new StyleSet(firstStyle, secondStyle, thirdStyle, fourthStyle);
            }
            case 20: {
                obj.getClass();
                List entries = (List) obj;
                Object itemsValue = entries.get(1);
                SaverEntry listTask = Savers.listSaver;
                // Entry 1 holds the optional items and entry 0 the required text; a null text
                // throws NullPointerException.
                List items = Preconditions2.areEqual(itemsValue, Boolean.FALSE) || itemsValue == null ? null : (List) ((ActionHandler) listTask.restore).invoke(itemsValue);
                String text = (String) entries.get(0);
                text.getClass();
                return new ItemsText(items, text);
            }
            case 21: {
                obj.getClass();
                return new IntCode(((Integer) obj).intValue());
            }
            case 22: {
                obj.getClass();
                List pairValues = (List) obj;
                // Both entries may be any Number and are narrowed to float.
                return new FloatPair(((Number) pairValues.get(0)).floatValue(), ((Number) pairValues.get(1)).floatValue());
            }
            case 23: {
                obj.getClass();
                List packedValues = (List) obj;
                Object firstPacked = packedValues.get(0);
                ActionHandler packedRestore = Savers.packedLongSaver.restore;
                Preconditions2.areEqual(firstPacked, Boolean.FALSE);
                PackedLong start;
                if (firstPacked != null) {
                    start = (PackedLong) packedRestore.invoke(firstPacked);
                } else {
                    start = null;
                }
                // Both entries must be non-null: a null entry leaves start or end null, and
                // getClass then throws NullPointerException.
                start.getClass();
                long startValue = start.value;
                Object secondPacked = packedValues.get(1);
                Preconditions2.areEqual(secondPacked, Boolean.FALSE);
                PackedLong end;
                if (secondPacked != null) {
                    end = (PackedLong) packedRestore.invoke(secondPacked);
                } else {
                    end = null;
                }
                end.getClass();
                return new PackedLongPair(startValue, end.value);
            }
            case 24: {
                obj.getClass();
                return new IntFlags(((Integer) obj).intValue());
            }
            case 25: {
                obj.getClass();
                return new FloatValue(((Float) obj).floatValue());
            }
            case 26: {
                obj.getClass();
                List rangeValues = (List) obj;
                Integer startIndex = (Integer) rangeValues.get(0);
                startIndex.getClass();
                int intValue = startIndex.intValue();
                Integer endIndex = (Integer) rangeValues.get(1);
                endIndex.getClass();
                // The two indices are combined into one value by TimelineUtils.packRange before
                // being wrapped.
                return new BitPacking(TimelineUtils.packRange(intValue, endIndex.intValue()));
            }
            case 27: {
                obj.getClass();
                List shadowValues = (List) obj;
                Object firstEntry = shadowValues.get(0);
                Preconditions2.areEqual(firstEntry, Boolean.FALSE);
                um0 firstValue;
                // Entry 0 may be Boolean.FALSE, or an Integer converted with Checks.fromInt; a
                // null entry makes getClass below throw.
                if (firstEntry != null) {
                    if (Preconditions2.areEqual(firstEntry, Boolean.FALSE)) {
                        firstValue = new um0(um0.g);
                    } else {
                        firstValue = new um0(Checks.fromInt((Integer) firstEntry));
                    }
                } else {
                    firstValue = null;
                }
                firstValue.getClass();
                long packedFirst = firstValue.a;
                Object secondEntry = shadowValues.get(1);
                SaverEntry pointSaver = Savers.pointSaver;
                Preconditions2.areEqual(secondEntry, Boolean.FALSE);
                vr3 point;
                if (secondEntry != null) {
                    point = (vr3) pointSaver.restore.invoke(secondEntry);
                } else {
                    point = null;
                }
                point.getClass();
                long packedPoint = point.a;
                Float amount = (Float) shadowValues.get(2);
                amount.getClass();
                float floatValue = amount.floatValue();
                // TextValue receives the float from entry 2 first, then the packed longs from
                // entries 0 and 1.
                return new TextValue(floatValue, packedFirst, packedPoint);
            }
            case 28: {
                obj.getClass();
                return new IntKind(((Integer) obj).intValue());
            }
            default: {
                obj.getClass();
                List linkValues = (List) obj;
                // Default branch: entry 0 is a required label and entry 1 an optional saved
                // StyleSet, which is null when stored as Boolean.FALSE or null.
                String label = (String) linkValues.get(0);
                label.getClass();
                Object stylesValue = linkValues.get(1);
                SaverEntry styleSetTask = Savers.styleSetSaver;
                StyleSet styles = !Preconditions2.areEqual(stylesValue, Boolean.FALSE) && stylesValue != null ? (StyleSet) ((ActionHandler) styleSetTask.restore).invoke(stylesValue) : null;
                return new LabeledStyleSet(label, styles);
            }
        }
    }
}
