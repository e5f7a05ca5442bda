/*
 * Immutable record of one pointer's state within an input event, with value-based equals, hashCode
 * and toString. Several long fields are packed values: they are compared with vr3.c and formatted
 * with vr3.h, while the id goes through TimeKey. equals and hashCode both cover all thirteen
 * fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {

    /**
     * Compared with TimeKey.areEqual and printed with TimeKey.describe, not as a plain number.
     */
    public final long id;
    public final long uptime;
    /**
     * positionOnScreen, position, scrollDelta, panGestureOffset and originalEventPosition are
     * packed longs, compared with vr3.c and printed with vr3.h.
     */
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    /**
     * Printed through GestureTypes.describe rather than as the raw int.
     */
    public final int type;
    public final boolean activeHover;
    /**
     * The list reference is stored as passed, so later changes to it show up in equals, hashCode
     * and toString.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(
        long id,
        long uptime,
        long positionOnScreen,
        long position,
        boolean down,
        float pressure,
        int type,
        boolean activeHover,
        ArrayList historical,
        long scrollDelta,
        float scaleGestureFactor,
        long panGestureOffset,
        long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointerInputEventData)) {
            return false;
        }
        PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
        // Checks fields in declaration order and stops at the first mismatch. The floats go
        // through Float.compare, so two NaN pressures count as equal while 0.0 and -0.0 do not.
        return TimeKey.areEqual(this.id, pointerInputEventData.id)
                && this.uptime == pointerInputEventData.uptime
                && vr3.c(this.positionOnScreen, pointerInputEventData.positionOnScreen)
                && vr3.c(this.position, pointerInputEventData.position)
                && this.down == pointerInputEventData.down
                && Float.compare(this.pressure, pointerInputEventData.pressure) == 0
                && this.type == pointerInputEventData.type
                && this.activeHover == pointerInputEventData.activeHover
                && this.historical.equals(pointerInputEventData.historical)
                && vr3.c(this.scrollDelta, pointerInputEventData.scrollDelta)
                && Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor)
                                == 0
                && vr3.c(this.panGestureOffset, pointerInputEventData.panGestureOffset)
                && vr3.c(this.originalEventPosition, pointerInputEventData.originalEventPosition);
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a 31-based hash from the inside out. The innermost term is
        // Long.hashCode(id) * 31, and each helper call then mixes the running value with the next
        // field and the factor 31, in the order uptime, positionOnScreen, position, down,
        // pressure, type, activeHover. historical's hash is added to that value and the sum is
        // multiplied by 31. scrollDelta, scaleGestureFactor and panGestureOffset are mixed in
        // next, and Long.hashCode(originalEventPosition) is added last, outside the chain.
        return Long.hashCode(this.originalEventPosition)
                + ComposeInsertor.mixLong(
                        HashMixer.mixFloat(
                                ComposeInsertor.mixLong(
                                        (this.historical.hashCode()
                                                        + HashUtils.mixBoolean(
                                                                Messages.mixInt(
                                                                        this.type,
                                                                        HashMixer.mixFloat(
                                                                                HashUtils.mixBoolean(
                                                                                        ComposeInsertor.mixLong(
                                                                                                ComposeInsertor.mixLong(
                                                                                                        ComposeInsertor.mixLong(
                                                                                                                Long.hashCode(this.id)
                                                                                                                        * 31,
                                                                                                                31,
                                                                                                                this.uptime),
                                                                                                        31,
                                                                                                        this.positionOnScreen),
                                                                                                31,
                                                                                                this.position),
                                                                                        31,
                                                                                        this.down),
                                                                                31,
                                                                                this.pressure),
                                                                        31),
                                                                31,
                                                                this.activeHover))
                                                * 31,
                                        31,
                                        this.scrollDelta),
                                31,
                                this.scaleGestureFactor),
                        31,
                        this.panGestureOffset);
    }

    @Override
    public final String toString() {
        // Packed and keyed fields are turned into text first, so the output shows formatted values
        // instead of raw bits.
        String idText = TimeKey.describe(this.id);
        String positionOnScreenText = vr3.h(this.positionOnScreen);
        String positionText = vr3.h(this.position);
        String typeText = GestureTypes.describe(this.type);
        String scrollDeltaText = vr3.h(this.scrollDelta);
        String panGestureOffsetText = vr3.h(this.panGestureOffset);
        String originalEventPositionText = vr3.h(this.originalEventPosition);
        StringBuilder builder =
                FileNames.startBuilder("PointerInputEventData(id=", idText, ", uptime=", this.uptime);
        HashUtils.appendPairs(builder, ", positionOnScreen=", positionOnScreenText, ", position=", positionText);
        builder.append(", down=");
        builder.append(this.down);
        builder.append(", pressure=");
        builder.append(this.pressure);
        builder.append(", type=");
        builder.append(typeText);
        builder.append(", activeHover=");
        builder.append(this.activeHover);
        builder.append(", historical=");
        builder.append(this.historical);
        builder.append(", scrollDelta=");
        builder.append(scrollDeltaText);
        builder.append(", scaleGestureFactor=");
        builder.append(this.scaleGestureFactor);
        builder.append(", panGestureOffset=");
        builder.append(panGestureOffsetText);
        // The last label, its text and the closing parenthesis go to HeaderUtil.finish, which
        // returns the finished string.
        return HeaderUtil.finish(builder, ", originalEventPosition=", originalEventPositionText, ")");
    }
}
