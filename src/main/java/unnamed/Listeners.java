package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The timeline's clip callbacks for its drag gesture: the clip under a position (or null), whether a
 * clip may be dragged, and the press (clip, position), move (position) and release (cancelled) of
 * a held clip. Each may be null when the timeline has no clip handling.
 */
public final class Listeners {
    public final Function1<Object, Object> clipAt;
    public final Function1<Object, Object> canDrag;
    public final Function2<Object, Object, Object> onClipPress;
    public final Function1<Object, Object> onClipMove;
    public final Function1<Object, Object> onClipRelease;

    public Listeners(Function1<Object, Object> clipAt, Function1<Object, Object> canDrag, Function2<Object, Object, Object> onClipPress,
            Function1<Object, Object> onClipMove, Function1<Object, Object> onClipRelease) {
        this.clipAt = clipAt;
        this.canDrag = canDrag;
        this.onClipPress = onClipPress;
        this.onClipMove = onClipMove;
        this.onClipRelease = onClipRelease;
    }
}
