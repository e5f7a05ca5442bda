package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Flutter engine's TextEditState: text, selection and composing range from the channel's JSON. */
public final class EditingState {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;
    public final int composingStart;
    public final int composingEnd;

    /**
     * Ranges are unchecked here, whereas Flutter's constructor throws IndexOutOfBoundsException on
     * invalid selection or composing ranges.
     */
    public EditingState(String text, int selectionStart, int selectionEnd, int composingStart, int composingEnd) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
        this.composingStart = composingStart;
        this.composingEnd = composingEnd;
    }

    public static EditingState fromJson(JSONObject state) throws JSONException {
        return new EditingState(state.getString("text"), state.getInt("selectionBase"), state.getInt("selectionExtent"),
                state.getInt("composingBase"), state.getInt("composingExtent"));
    }
}
