package unnamed;

/** Stand-in for Compose UI's PopupLayout (a view) as the renamed popup code reads it: its position provider and layout direction. */
public class FrameExtractor extends android.widget.FrameLayout {
    public OffsetCalculator frameSource;
    public tv2 direction = tv2.Ltr;
    /** The window manager the popup is added to, and its window's layout params. */
    public android.view.WindowManager container;
    public final android.view.WindowManager.LayoutParams containerParams = new android.view.WindowManager.LayoutParams();
    public Action onDismiss;
    public SurfaceFlags flags;
    public String testTag;
    public CoroutineContext2 layoutDirection;

    /** Takes the popup's dismiss action, properties, test tag and layout direction. */
    public void update(Action onDismiss, SurfaceFlags flags, String testTag, CoroutineContext2 layoutDirection) {
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.testTag = testTag;
        this.layoutDirection = layoutDirection;
    }

    public FrameExtractor(android.content.Context context) {
        super(context);
    }
}
