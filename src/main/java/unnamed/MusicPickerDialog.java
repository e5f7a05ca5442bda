package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The camera screen's music picker: lists the music session's tracks from the Dart music channel
 * ("list"), tells the channel which one was picked ("select") and hands its title to onPicked.
 */
public final class MusicPickerDialog extends CameraDialog implements s62 {
    public final String sessionId;
    public final ActionHandler onPicked;
    public final TextView statusText;
    public final ListView listView;
    public final ArrayAdapter<String> adapter;
    public final List<Map<?, ?>> tracks = new ArrayList<>();

    public MusicPickerDialog(Activity activity, String sessionId, ActionHandler onPicked) {
        super(activity);
        this.sessionId = sessionId;
        this.onPicked = onPicked;
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(activity);
        title.setText("选择音乐");
        title.setTextSize(18f);
        title.setTextColor(Color.BLACK);
        root.addView(title);
        statusText = new TextView(activity);
        statusText.setGravity(Gravity.CENTER);
        statusText.setPadding(0, pad, 0, pad);
        statusText.setText("加载中…");
        root.addView(statusText);
        listView = new ListView(activity);
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        MethodChannel channel = Resource.channel;
        if (channel == null) {
            statusText.setText("音乐暂时不可用");
            return;
        }
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("sessionId", sessionId);
        channel.invokeMethod("list", arguments, new AudioLoadCallback(this, (byte) 0));
    }

    /** The answer to "list": a list of track maps (id, title, artist), or an error message to show. */
    @Override
    public final Object k(Object value, Object errorMessage) {
        if (errorMessage != null) {
            statusText.setText(errorMessage.toString());
            return kotlin.Unit.INSTANCE;
        }
        tracks.clear();
        adapter.clear();
        if (value instanceof List<?>) {
            for (Object item : (List<?>) value) {
                if (item instanceof Map<?, ?>) {
                    Map<?, ?> track = (Map<?, ?>) item;
                    tracks.add(track);
                    Object artist = track.get("artist");
                    String label = titleOf(track);
                    adapter.add(artist == null || artist.toString().isEmpty() ? label : label + " - " + artist);
                }
            }
        }
        statusText.setVisibility(tracks.isEmpty() ? View.VISIBLE : View.GONE);
        statusText.setText("暂无音乐");
        return kotlin.Unit.INSTANCE;
    }

    /** Tells the channel which track was picked, passes its title on and closes the picker. */
    public final void pick(int position) {
        Map<?, ?> track = tracks.get(position);
        MethodChannel channel = Resource.channel;
        if (channel != null) {
            Map<String, Object> arguments = new HashMap<>();
            arguments.put("sessionId", sessionId);
            arguments.put("id", track.get("id"));
            channel.invokeMethod("select", arguments);
        }
        onPicked.invoke(titleOf(track));
        dismiss();
    }

    private static String titleOf(Map<?, ?> track) {
        Object title = track.get("title");
        return title == null ? "" : title.toString();
    }
}
