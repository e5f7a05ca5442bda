package unnamed;

import kotlin.Unit;

/**
 * Small actions merged into one class; kind picks the action. 0 is a bottom sheet dialog's back
 * press (EdgeToEdgeDialog). 8 tells the remote push channel that
 * the inbox holds a new click. 20, 21 and 22 close the target
 * stream (a local input, an SMB random-access file, an output stream) so that a cancelled
 * transfer's blocked read or write returns.
 */
public final class ClickListener implements Action {
    public final Object target;
    public final byte kind;

    public ClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                // The bottom sheet dialog's back press: it dismisses when its properties allow it.
                EdgeToEdgeDialog dialog = (EdgeToEdgeDialog) target;
                if (dialog.dialogProperties.getShouldDismissOnBackPress()) {
                    dialog.dismissAction.a();
                }
                return Unit.INSTANCE;
            }
            case 20:
            case 21:
            case 22:
                try {
                    ((AutoCloseable) target).close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                return Unit.INSTANCE;
            case 8:
                // The push inbox's listener: tells Dart on the main thread that a click came in.
                CacheEditor remotePush = (CacheEditor) target;
                ((android.os.Handler) remotePush.scratch).post(
                        () -> ((MethodChannel) remotePush.matrixData).invokeMethod("onPushOpened", null));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ClickListener kind " + kind);
        }
    }
}
