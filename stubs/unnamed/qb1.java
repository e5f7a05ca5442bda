package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Stand-in for Compose's view outline providers merged under one name; kind 1 is the dialog
 * layout's: the view's bounds, with alpha 0.
 */
public final class qb1 extends ViewOutlineProvider {
    public final byte kind;

    public qb1(byte kind) {
        this.kind = kind;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        switch (kind) {
            case 1:
                outline.setRect(0, 0, view.getWidth(), view.getHeight());
                outline.setAlpha(0f);
                return;
            default:
                throw new IllegalStateException("qb1 kind " + kind);
        }
    }
}
