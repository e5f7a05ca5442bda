package unnamed;

import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

/**
 * Small one-argument lambdas merged into one class: kind picks the body, which casts the captured
 * values first..third to its own types. Kind 27 is the video editor's view model initializer: it
 * builds EditorViewModel2 for the activity (first) from its arguments (second) and the saved
 * instance state (third, may be null), restoring what onSaveInstanceState wrote. Kinds not written
 * yet throw.
 */
public final class LambdaWrapper implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public LambdaWrapper(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 27: {
                Context context = ((Context) first).getApplicationContext();
                Bundle saved = (Bundle) third;
                return new EditorViewModel2(context, (VideoEditorArgs) second,
                        saved != null ? saved.getString("project") : null,
                        saved != null && saved.getBoolean("replaceVideo"),
                        saved != null ? saved.getString("audioReplacementTrackId") : null);
            }
            default:
                throw new IllegalStateException("LambdaWrapper kind " + kind + " is not written");
        }
    }
}
