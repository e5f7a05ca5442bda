/*
 * Builds the whole reader view tree once, in the constructor, and keeps as final fields the pieces
 * the reader later shows, hides or fills. root stacks the surface under the vertical panel. The
 * panel lays out the top bar, a middle area that takes all remaining height, and the jump bar. All
 * padding is a multiple of one 8 dp gap. Close and more go through actionHandler, while retry and
 * the page label call the activity directly.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.brareto.social.NativePdfReaderActivity;

/**
 * The PDF reader's screen: the document surface under a panel that holds the top bar (close,
 * title and subtitle, more options), the status area (progress, status text, retry) and the jump
 * bar with the page label. The bar buttons send their PdfReaderAction to actionHandler; retry
 * reloads and the page label opens the page jump. The reader shows and hides the parts.
 */
public final class ReaderChrome {
    public final FrameLayout root;
    public final LinearLayout panel;
    public final LinearLayout topBar;
    public final ImageButton actionButton;
    public final ScrollView statusPanel;
    public final ProgressBar progress;
    public final TextView statusText;
    public final Button retryButton;
    public final LinearLayout jumpBar;
    public final TextView pageLabel;

    public ReaderChrome(NativePdfReaderActivity activity, ReaderSurface surface, String title, String subtitle,
            ActionHandler actionHandler) {
        // gap is 8 dp in pixels, the base of all padding; at density 2 it is 16 px, so the status
        // block's gap * 3 padding is 48 px.
        int gap = ReaderTheme.px(activity, 8);
        root = new FrameLayout(activity);
        root.setBackgroundColor(ReaderTheme.background);
        // Added before the panel so it draws underneath; FrameLayout draws later children on top.
        root.addView(surface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        // CENTER_HORIZONTAL only takes effect if the panel ends up narrower than the root, since
        // MATCH_PARENT otherwise fills it.
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));

        topBar = new LinearLayout(activity);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(ReaderTheme.surface);
        topBar.setPadding(gap, gap, gap, gap);
        ImageButton closeButton = new ImageButton(activity);
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // A zero colour is fully transparent, so the button shows just its icon with no
        // background.
        closeButton.setBackgroundColor(0);
        closeButton.setContentDescription("关闭");
        closeButton.setOnClickListener(v -> actionHandler.handle(PdfReaderAction.CLOSE));
        topBar.addView(closeButton);
        LinearLayout titles = new LinearLayout(activity);
        titles.setOrientation(LinearLayout.VERTICAL);
        titles.setPadding(gap, 0, gap, 0);
        TextView titleView = new TextView(activity);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setTextColor(ReaderTheme.primaryText);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titles.addView(titleView);
        // The subtitle row is added only for a non-blank subtitle, so otherwise the title stands
        // alone in the column.
        if (!StringUtils.isBlank(subtitle)) {
            TextView subtitleView = new TextView(activity);
            subtitleView.setText(subtitle);
            subtitleView.setTextSize(13);
            subtitleView.setTextColor(ReaderTheme.secondaryText);
            subtitleView.setSingleLine(true);
            subtitleView.setEllipsize(TextUtils.TruncateAt.END);
            titles.addView(subtitleView);
        }
        // Width 0 with weight 1 gives the title column exactly the space left between the two
        // buttons, so a long title ellipsizes instead of pushing the more button off the bar.
        topBar.addView(titles, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        actionButton = new ImageButton(activity);
        actionButton.setImageResource(android.R.drawable.ic_menu_more);
        actionButton.setBackgroundColor(0);
        actionButton.setContentDescription("更多");
        actionButton.setOnClickListener(v -> actionHandler.handle(PdfReaderAction.MORE));
        topBar.addView(actionButton);
        panel.addView(topBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        // middle is the area between the two bars; the status block is centred inside it.
        FrameLayout middle = new FrameLayout(activity);
        statusPanel = new ScrollView(activity);
        LinearLayout status = new LinearLayout(activity);
        status.setOrientation(LinearLayout.VERTICAL);
        status.setGravity(Gravity.CENTER_HORIZONTAL);
        status.setPadding(gap * 3, gap * 3, gap * 3, gap * 3);
        progress = new ProgressBar(activity);
        status.addView(progress);
        statusText = new TextView(activity);
        statusText.setTextColor(ReaderTheme.primaryText);
        statusText.setGravity(Gravity.CENTER);
        statusText.setPadding(0, gap, 0, gap);
        status.addView(statusText);
        retryButton = new Button(activity);
        retryButton.setText("重试");
        // Retry calls the activity's startLoad itself rather than sending a PdfReaderAction.
        retryButton.setOnClickListener(v -> activity.startLoad());
        status.addView(retryButton);
        statusPanel.addView(status);
        // WRAP_CONTENT height with CENTER gravity keeps a short status block vertically centred,
        // while the ScrollView lets long status text scroll inside the middle area.
        middle.addView(statusPanel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Height 0 with weight 1 makes middle take all height the top bar and jump bar leave over.
        panel.addView(middle, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1.0f));

        jumpBar = new LinearLayout(activity);
        jumpBar.setOrientation(LinearLayout.HORIZONTAL);
        jumpBar.setGravity(Gravity.CENTER);
        // The bottom padding is twice the others, leaving extra room under the page label.
        jumpBar.setPadding(gap, gap, gap, gap * 2);
        pageLabel = new TextView(activity);
        pageLabel.setTextColor(ReaderTheme.primaryText);
        pageLabel.setBackgroundColor(ReaderTheme.surface);
        pageLabel.setPadding(gap * 2, gap, gap * 2, gap);
        // Tapping the page label opens the activity's page jump dialog.
        pageLabel.setOnClickListener(v -> activity.showJumpDialog());
        jumpBar.addView(pageLabel);
        panel.addView(jumpBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Starts visible, so progress, status text and retry all show until the reader hides them.
        statusPanel.setVisibility(View.VISIBLE);
    }
}
