package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

/** Stand-in for Compose's TextLayoutResultProxy: holds the field's latest text layout. */
public final class LayoutResultHolder {
    public TextLayoutResult layout;

    /** The layout as the editor's cursor handles read it (the TextLayoutResult stand-in), or null before one exists. */
    public TextLayoutData data;
}
