package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * The PDF reader's page-jump dialog: a slider over the document's pages with the chosen page shown
 * as "n / count". Each change of the chosen page goes to onPageSelected (so it survives the
 * activity being recreated), the jump button sends it to onJump, and the dialog's dismissal, however
 * it happens, is told to onDismiss. The caller shows the dialog.
 */
public final class JumpDialog {
    public final AlertDialog dialog;
    public final int pageCount;
    public final ActionHandler onPageSelected;
    public final ActionHandler onJump;
    public final ActionHandler onDismiss;
    public int selectedPage;
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    /** A posted PendingCallback and the Handler it is posted on, which TaskRunner kind 7 withdraws; nothing posts one yet. */
    public Object pendingCallback;
    public Object handler;

    public JumpDialog(Activity activity, int pageCount, int pendingPage, ActionHandler onPageSelected,
            ActionHandler onJump, ActionHandler onDismiss) {
        this.pageCount = pageCount;
        this.onPageSelected = onPageSelected;
        this.onJump = onJump;
        this.onDismiss = onDismiss;
        this.selectedPage = Math.max(0, Math.min(pendingPage, pageCount - 1));
        int padding = ReaderTheme.px(activity, 24);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(padding, padding / 2, padding, 0);
        TextView label = new TextView(activity);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(18);
        label.setText(labelText());
        content.addView(label);
        SeekBar slider = new SeekBar(activity);
        slider.setMax(Math.max(pageCount - 1, 0));
        slider.setProgress(selectedPage);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == selectedPage) {
                    return;
                }
                selectedPage = progress;
                label.setText(labelText());
                onPageSelected.handle(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        content.addView(slider);
        this.dialog = new AlertDialog.Builder(activity)
                .setTitle("跳转到页面")
                .setView(content)
                .setPositiveButton("跳转", (d, which) -> onJump.handle(selectedPage))
                .setNegativeButton("取消", null)
                .create();
        dialog.setOnDismissListener(d -> onDismiss.handle(null));
    }

    private String labelText() {
        return (selectedPage + 1) + " / " + pageCount;
    }

    /** Lays the shown dialog's window out at this width in pixels. */
    public void applyWidth(int width) {
        this.width = width;
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** A new width for the dialog, after the window's bounds changed. */
    public void setWidth(int width) {
        applyWidth(width);
    }
}
