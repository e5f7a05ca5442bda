package unnamed;

import android.app.Dialog;
import android.content.Context;

/** A dialog over the camera screen (the music picker); the screen keeps the one showing and dismisses it when it stops. */
public class CameraDialog extends Dialog {
    public CameraDialog(Context context) {
        super(context);
    }
}
