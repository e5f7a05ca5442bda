package unnamed;

import android.content.Context;

/** Stand-in for a renamed library factory of text layouts for a context. */
public interface TextLayoutFactory {
    TextLayoutHandle createTextLayout(Context context, boolean flag);
}
