package unnamed;

import android.content.Context;

/** The PDF reader's document surface: the PDF view that the reader's chrome sits over. */
public final class ReaderSurface extends PdfRenderView {
    public ReaderSurface(Context context) {
        super(context);
    }
}
