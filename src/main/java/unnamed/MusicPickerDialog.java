package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The camera screen's music picker: lists the music session's tracks from the Dart music channel
 * ("list") in a TrialListAdapter, plays or stops a track's preview ("preview", "stop"), tells the
 * channel which one was picked ("select") and hands its title to onPicked.
 */
public final class MusicPickerDialog extends CameraDialog implements s62 {
    public final String sessionId;
    public final ActionHandler onPicked;
    public final TextView statusText;
    public final ListView listView;
    public final TrialListAdapter adapter;
    /** The session's tracks (maps of id, title, artist), in the order the channel sent them. */
    public final List<Map<?, ?>> items = new ArrayList<>();
    /** The id of the track whose preview plays, or null. */
    public Integer selectedId;
    /** Set once a track is picked: no row's button can be pressed after that. */
    public boolean locked;

    public MusicPickerDialog(Activity activity, String sessionId, ActionHandler onPicked) {
        super(activity);
        this.sessionId = sessionId;
        this.onPicked = onPicked;
        int pad = dp(16);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = createText("选择音乐", 18f);
        root.addView(title);
        statusText = createText("加载中…", 14f);
        statusText.setGravity(Gravity.CENTER);
        statusText.setPadding(0, pad, 0, pad);
        root.addView(statusText);
        listView = new ListView(activity);
        adapter = new TrialListAdapter(this, activity);
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        MethodChannel channel = Resource.channel;
        if (channel == null) {
            statusText.setText("音乐暂时不可用");
            return;
        }
        channel.invokeMethod("list", arguments(null), new AudioLoadCallback(this, (byte) 0));
    }

    /** The answer to "list": a list of track maps (id, title, artist), or an error message to show. */
    @Override
    public final Object k(Object value, Object errorMessage) {
        if (errorMessage != null) {
            statusText.setText(errorMessage.toString());
            return kotlin.Unit.INSTANCE;
        }
        items.clear();
        if (value instanceof List<?>) {
            for (Object item : (List<?>) value) {
                if (item instanceof Map<?, ?> && ((Map<?, ?>) item).get("id") instanceof Number) {
                    items.add((Map<?, ?>) item);
                }
            }
        }
        adapter.notifyDataSetChanged();
        statusText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        statusText.setText("暂无音乐");
        return kotlin.Unit.INSTANCE;
    }

    /** Tells the channel which track was picked, passes its title on and closes the picker. */
    public final void pick(int id) {
        Map<?, ?> track = track(id);
        if (track == null || locked) {
            return;
        }
        locked = true;
        MethodChannel channel = Resource.channel;
        if (channel != null) {
            channel.invokeMethod("select", arguments(id));
        }
        Object title = track.get("title");
        onPicked.invoke(title == null ? "" : title.toString());
        dismiss();
    }

    /** Starts the track's preview, or stops it when it is the one playing. */
    public final void togglePreview(int id) {
        boolean stop = selectedId != null && selectedId == id;
        selectedId = stop ? null : id;
        MethodChannel channel = Resource.channel;
        if (channel != null) {
            channel.invokeMethod(stop ? "stop" : "preview", arguments(stop ? null : id));
        }
        adapter.notifyDataSetChanged();
    }

    public final int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }

    public final int getColor(int colorRes) {
        return getContext().getColor(colorRes);
    }

    public final TextView createText(String text, float sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(sizeSp);
        view.setTextColor(Color.BLACK);
        return view;
    }

    public final TextView createButton(String text, Action onClick) {
        TextView button = createText(text, 14f);
        button.setPadding(dp(12), dp(6), dp(12), dp(6));
        button.setOnClickListener(v -> onClick.invoke());
        return button;
    }

    private Map<?, ?> track(int id) {
        for (Map<?, ?> item : items) {
            if (((Number) item.get("id")).intValue() == id) {
                return item;
            }
        }
        return null;
    }

    private Map<String, Object> arguments(Integer id) {
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("sessionId", sessionId);
        if (id != null) {
            arguments.put("id", id);
        }
        return arguments;
    }
}
