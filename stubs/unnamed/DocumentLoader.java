package unnamed;

/**
 * Stand-in for the PDF view library's PDFView.Configurator (the library can't be had here): the
 * settings and listeners of one document load, set field by field; load() hands them to the view,
 * which opens the source and reports through the listeners.
 */
public final class DocumentLoader {
    public final PdfRenderView view;
    /** Where the document is read from: a DocumentSource (anything else fails the load). */
    public final Object source;
    public int defaultPage;
    public boolean swipeEnabled = true;
    public boolean doubleTapEnabled = true;
    public boolean antialiasing = true;
    public boolean annotationRendering;
    public FitPolicy fitPolicy = FitPolicy.WIDTH;
    public boolean fitEachPage;
    public int themeColor;
    public boolean pageSnap;
    public boolean pageFling;
    public boolean autoSpacing;
    public PdfRenderView.OnDrawListener drawListener;
    public PdfRenderView.OnLoadCompleteListener loadCompleteListener;
    public PdfRenderView.OnPageChangeListener pageChangeListener;
    public PdfRenderView.OnPageScrollListener pageScrollListener;
    public PdfRenderView.OnErrorListener errorListener;
    public PdfRenderView.OnRenderListener renderListener;
    public PdfRenderView.OnTapListener tapListener;

    public DocumentLoader(PdfRenderView view, Object source) {
        this.view = view;
        this.source = source;
    }

    public void load() {
        view.load(this);
    }
}
