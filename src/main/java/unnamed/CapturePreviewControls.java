package unnamed;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

import com.brareto.social.R;

/** What the camera screen's captured-media preview is built with: host, retake and confirm actions, buttons and sizes. */
public final class CapturePreviewControls {
    public final Activity host;
    public final Action onRetake;
    public final Action onConfirm;
    public final byte kind;
    public final boolean flag;

    public CapturePreviewControls(Activity host, Action onRetake, Action onConfirm, byte kind, boolean flag) {
        this.host = host;
        this.onRetake = onRetake;
        this.onConfirm = onConfirm;
        this.kind = kind;
        this.flag = flag;
    }

    /** dp in pixels at the host's density, truncated. */
    public int dp(int value) {
        return (int) (value * this.host.getResources().getDisplayMetrics().density);
    }

    /** A rounded button in the color, with the title, that runs the action when clicked. */
    public TextView createButton(String title, int color, Action action) {
        TextView button = new TextView(this.host);
        button.setText(title);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(16.0f);
        button.setTextColor(this.host.getColor(R.color.camera_text_primary));
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(dp(25));
        background.setColor(color);
        button.setBackground(background);
        button.setContentDescription(title);
        button.setOnClickListener(new TaskClickListener(action, (byte) 2));
        return button;
    }
}
