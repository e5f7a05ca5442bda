package unnamed;

import com.brareto.social.NativePdfReaderActivity;

/** Hides the PDF reader's chrome once the document is ready; posted after each interaction. */
public final class ChromeHideTask implements Runnable {
    public final NativePdfReaderActivity activity;
    public final byte kind;

    public ChromeHideTask(NativePdfReaderActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (((PdfReaderState) activity.controller.entries).phase != LoadState.READY
                || activity.jumpDialog != null) {
            return;
        }
        activity.chromeVisible = false;
        activity.updateChrome();
    }
}
