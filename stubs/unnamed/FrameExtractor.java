package unnamed;

/** Stand-in for Compose UI's PopupLayout (a view) as the renamed popup code reads it: its position provider and layout direction. */
public class FrameExtractor extends android.widget.FrameLayout {
    public OffsetCalculator frameSource;
    public tv2 direction = tv2.Ltr;

    public FrameExtractor(android.content.Context context) {
        super(context);
    }
}
