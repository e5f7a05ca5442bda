package unnamed;

import android.view.KeyEvent;

/** Shared small helpers: radix check, key event codes (Compose's packed forms) and an empty stack trace. */
public final class ProgressUtils {
    /** The single instance; callers store it as a plain marker value. */
    public static final ProgressUtils INSTANCE = new ProgressUtils();
    /** A stack trace with no frames. */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private ProgressUtils() {
    }

    /** The radix, when it lies in 2..36; else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** The event's key as Compose packs it: the key code in the upper 32 bits. */
    public static long keyOf(KeyEvent event) {
        return ((long) event.getKeyCode()) << 32;
    }

    /** The event's type as Compose numbers it: 2 key down, 1 key up, 0 anything else. */
    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }

    /** Runs block for node (Compose's observeReads: the node re-reads what block reads). */
    public static void observe(Object node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }

    /** Draws a handle of the video editor's trim strip at x: an accent bar over the strip's height. */
    public static void drawHandle(PackedSize scope, float x) {
        long top = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
        long bottom = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(PackedSize.y(scope.size())) & 0xFFFFFFFFL);
        PackedSize.drawLine(scope, Colors.accentColor, top, bottom, scope.toPx(Colors.thickStroke), 0, null, 496);
    }
}
