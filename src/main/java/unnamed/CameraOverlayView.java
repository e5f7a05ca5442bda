/*
 * Builds the camera's top control strip in code, inside a transparent FrameLayout. Close and flash
 * buttons sit in the top corners, with a timer label centred between them. A full-width music
 * label is added only when showMusicPicker is set. Each control passes its click to a task
 * supplied by the caller through TaskClickListener, and the class keeps no camera state of its
 * own. Callers add rootLayout to their layout and call updateMusicText when the track changes;
 * timerText and flashButton stay public fields.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brareto.social.NativeCameraActivity;
import com.brareto.social.R;

/**
 * 相机原生控制条。把关闭、计时、闪光灯和音乐按钮组成一个独立视图，
 * 这里只负责布局、样式和点击转发。
 */
public final class CameraOverlayView {

    /**
     * Kept so dp can read display density after construction.
     */
    public final NativeCameraActivity activity;
    public final FrameLayout rootLayout;
    public final TextView timerText;
    public final TextView musicText;
    /**
     * Kept as a field, unlike the local close button, so its icon or state can be changed later.
     */
    public final ImageButton flashButton;

    public CameraOverlayView(
            NativeCameraActivity activity,
            boolean showMusicPicker,
            String currentMusicName,
            ActionTask onClose,
            ActionTask onToggleTimer,
            ActionTask onToggleFlash,
            CameraActivityTask onPickMusic
    ) {
        this.activity = activity;

        rootLayout = new FrameLayout(activity);
        // Padding is converted through dp, so the inset is the same physical size on every screen
        // density.
        rootLayout.setPadding(dp(16), dp(8), dp(16), dp(8));
        rootLayout.setBackgroundColor(Color.TRANSPARENT);

        ImageButton closeBtn = new ImageButton(activity);
        closeBtn.setImageResource(R.drawable.ic_camera_close);
        // A null background removes the default button frame and leaves only the icon on the
        // transparent strip.
        closeBtn.setBackground(null);
        closeBtn.setContentDescription("关闭相机");
        closeBtn.setOnClickListener(new TaskClickListener(onClose, (byte) 2));

        flashButton = new ImageButton(activity);
        flashButton.setImageResource(R.drawable.ic_camera_flash);
        flashButton.setBackground(null);
        flashButton.setContentDescription("闪光灯");
        flashButton.setOnClickListener(new TaskClickListener(onToggleFlash, (byte) 2));

        timerText = new TextView(activity);
        timerText.setText("计时 关闭");
        // Colors come from resources through the view's context rather than hard-coded values,
        // unlike the transparent root background.
        timerText.setTextColor(timerText.getContext().getColor(R.color.camera_text_secondary));
        timerText.setTextSize(12f);
        timerText.setSingleLine(true);
        timerText.setGravity(Gravity.CENTER);
        timerText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_camera_timer, 0, 0, 0);
        timerText.setCompoundDrawablePadding(dp(8));
        timerText.setContentDescription("计时器，当前关闭");
        // The timer is a clickable TextView rather than a button, so the icon and the "计时 关闭"
        // state text share one tap target.
        timerText.setOnClickListener(new TaskClickListener(onToggleTimer, (byte) 0));

        musicText = new TextView(activity);
        musicText.setTextColor(musicText.getContext().getColor(R.color.camera_text_primary));
        musicText.setTextSize(14f);
        musicText.setGravity(Gravity.CENTER);
        musicText.setMaxLines(1);
        // Long track names are cut to one line with a trailing ellipsis, so the row keeps its 44dp
        // height.
        musicText.setEllipsize(TextUtils.TruncateAt.END);
        musicText.setOnClickListener(new TaskClickListener(onPickMusic, (byte) 1));

        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(
                dp(44),
                dp(44),
                Gravity.TOP | Gravity.START
        );
        rootLayout.addView(closeBtn, closeParams);

        FrameLayout.LayoutParams flashParams = new FrameLayout.LayoutParams(
                dp(44),
                dp(44),
                Gravity.TOP | Gravity.END
        );
        rootLayout.addView(flashButton, flashParams);

        FrameLayout.LayoutParams timerParams = new FrameLayout.LayoutParams(
                dp(132),
                dp(44),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL
        );
        // The music row takes the first 44dp row, so the timer is pushed down one row to sit
        // beneath it instead of overlapping.
        if (showMusicPicker) {
            timerParams.topMargin = dp(44);
        }
        rootLayout.addView(timerText, timerParams);

        if (showMusicPicker) {
            FrameLayout.LayoutParams musicParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    dp(44),
                    Gravity.TOP
            );
            // A 52dp margin on each side clears the 44dp corner buttons with an 8dp gap, so the
            // full-width label never sits under them.
            musicParams.leftMargin = dp(52);
            musicParams.rightMargin = dp(52);
            rootLayout.addView(musicText, musicParams);
            // When the picker is hidden, musicText is never attached and no initial text is set,
            // although updateMusicText can still be called on it.
            updateMusicText(currentMusicName);
        }
    }

    public void updateMusicText(String musicName) {
        // Null and empty names both fall back to the "选择音乐" prompt; any other name is shown after
        // a music-note prefix.
        boolean noMusic = StringUtils.isNullOrEmpty(musicName);
        musicText.setText(noMusic ? "♫ 选择音乐" : "♫ ".concat(musicName));
        musicText.setContentDescription(noMusic ? "选择音乐" : "更换音乐：".concat(musicName));
    }

    /**
     * Scales by density and truncates toward zero: at density 2.75, dp(44) is 121 pixels and dp(1)
     * is 2.
     */
    public int dp(int value) {
        return (int) (value * activity.getResources().getDisplayMetrics().density);
    }

}
