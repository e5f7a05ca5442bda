package unnamed;

import android.content.Context;

/** Stand-in for the renamed default text layout: its context, flag, the factory that made it and its two scales. */
public class DefaultTextLayout extends TextLayoutHandle {
    public final Context context;
    public final boolean flag;
    public final TextLayoutFactory factory;
    public final float scaleX;
    public final float scaleY;

    public DefaultTextLayout(Context context, boolean flag, TextLayoutFactory factory, float scaleX, float scaleY) {
        this.context = context;
        this.flag = flag;
        this.factory = factory;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
