package unnamed;

import com.brareto.social.NativePdfReaderActivity;

import kotlin.Unit;

/**
 * The PDF reader's chrome events; kind picks which. Kind 0: a tap on the document shows or hides
 * the chrome (a shown chrome hides again after the delay); it gives back true, the tap being
 * used. Kind 1: the page-jump dialog was dismissed, so it is forgotten with its pending page.
 */
public final class ChromeListener implements ActionHandler {
    public final NativePdfReaderActivity activity;
    public final byte kind;

    public ChromeListener(NativePdfReaderActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object handle(Object arg) {
        switch (kind) {
            case 0:
                activity.chromeVisible = !activity.chromeVisible;
                activity.updateChrome();
                if (activity.chromeVisible) {
                    activity.scheduleChromeHide();
                } else {
                    activity.handler.removeCallbacks(activity.hideChromeTask);
                }
                return Boolean.TRUE;
            case 1:
                activity.jumpDialog = null;
                activity.jumpPage = null;
                activity.scheduleChromeHide();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ChromeListener kind " + kind);
        }
    }
}
