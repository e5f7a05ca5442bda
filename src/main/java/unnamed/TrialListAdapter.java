/*
 * Presents the controller's items list as selectable rows, each with a title, an artist line and
 * an action button. getView reuses a row that is already a LinearLayout, and otherwise builds one.
 * It then binds the item at that position by child index, so the build and bind steps must keep
 * the same child order: text column first, button second. Clicks on the row and on the button both
 * go to ItemAction with the item's id, the row with mode 0 and the button with mode 1. The
 * button's label and enabled state follow the controller's selectedId and locked.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brareto.social.R;

import java.util.Map;

public final class TrialListAdapter extends BaseAdapter {
    public final MusicPickerDialog controller;
    public final Context context;

    public TrialListAdapter(MusicPickerDialog controller, Context context) {
        this.controller = controller;
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.controller.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return (Map) this.controller.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // Every item map must hold a Number under "id"; anything else fails the cast or unboxing.
        Object obj = ((Map) this.controller.items.get(i)).get("id");
        return ((Number) obj).longValue();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        LinearLayout headerContainer = view instanceof LinearLayout ? (LinearLayout) view : null;
        String previewLabel = "\u8bd5\u542c";
        MusicPickerDialog controller = this.controller;
        if (headerContainer == null) {
            Context context = this.context;
            headerContainer = new LinearLayout(context);
            // Gravity 16 centers children vertically.
            headerContainer.setGravity(16);
            headerContainer.setPadding(controller.dp(16), controller.dp(8), controller.dp(16), controller.dp(8));
            LinearLayout titleArtistContainer = new LinearLayout(context);
            titleArtistContainer.setOrientation(LinearLayout.VERTICAL);
            TextView titleView = controller.createText("", 14.0f);
            titleView.setMinHeight(0);
            titleView.setMaxLines(1);
            titleView.setEllipsize(TextUtils.TruncateAt.END);
            titleArtistContainer.addView(titleView);
            TextView artistView = controller.createText("", 12.0f);
            artistView.setMinHeight(0);
            artistView.setMaxLines(1);
            artistView.setTextColor(controller.getColor(R.color.camera_text_secondary));
            titleArtistContainer.addView(artistView);
            // A width of 0 with weight 1 makes the text column take all space left after the
            // button; -2 is wrap_content for its height.
            headerContainer.addView(titleArtistContainer, new LinearLayout.LayoutParams(0, -2, 1.0f));
            // This click listener is replaced during binding below, so each row's button ends up
            // acting on its own item.
            headerContainer.addView(controller.createButton(previewLabel, new RenderError((byte) 8)));
            headerContainer.setMinimumHeight(controller.dp(44));
        }
        Map map = (Map) this.controller.items.get(i);
        Object obj = map.get("id");
        int intValue = ((Number) obj).intValue();
        // Child 0 is the text column, holding the title at index 0 and the artist at index 1;
        // child 1 is the button.
        View childAt = headerContainer.getChildAt(0);
        LinearLayout textContainer = (LinearLayout) childAt;
        View childAt2 = textContainer.getChildAt(0);
        TextView titleView2 = (TextView) childAt2;
        titleView2.setText(String.valueOf(map.get("title")));
        String str = "\u5e73\u53f0\u97f3\u4e50";
        View childAt3 = textContainer.getChildAt(1);
        TextView artistView2 = (TextView) childAt3;
        String valueOf = String.valueOf(map.get("artist"));
        // A blank artist falls back to the fixed label held in str.
        if (!StringUtils.isBlank(valueOf)) {
            str = valueOf;
        }
        artistView2.setText(str);
        headerContainer.setOnClickListener(new ItemAction(controller, intValue, (byte) 0));
        View childAt4 = headerContainer.getChildAt(1);
        TextView actionButton = (TextView) childAt4;
        Integer selectedId = controller.selectedId;
        // The button shows the alternate label only for the item whose id equals selectedId; a
        // null selectedId shows previewLabel on every row.
        actionButton.setText(selectedId != null && selectedId.intValue() == intValue ? "\u505c\u6b62" : previewLabel);
        // The accessibility description pairs the current button label with the title.
        actionButton.setContentDescription(((Object) actionButton.getText()) + " " + map.get("title"));
        actionButton.setEnabled(!controller.locked);
        actionButton.setOnClickListener(new ItemAction(controller, intValue, (byte) 1));
        return headerContainer;
    }
}
