package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the Flutter engine's TextInputChannel.Configuration: from the channel's JSON; inputType.type is the input type's index. */
public final class InputConfiguration {
    private static final String[] TYPES = {"TextInputType.text", "TextInputType.datetime", "TextInputType.name",
            "TextInputType.address", "TextInputType.number", "TextInputType.phone", "TextInputType.multiline",
            "TextInputType.emailAddress", "TextInputType.url", "TextInputType.visiblePassword",
            "TextInputType.webSearch", "TextInputType.none"};
    public final InputType inputType;
    public final JSONObject json;

    public InputConfiguration(InputType inputType, JSONObject json) {
        this.inputType = inputType;
        this.json = json;
    }

    /** NoSuchFieldException for an input type name the engine doesn't know. */
    public static InputConfiguration fromJson(JSONObject json) throws JSONException, NoSuchFieldException {
        String name = json.getJSONObject("inputType").getString("name");
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(name)) {
                return new InputConfiguration(new InputType(i), json);
            }
        }
        throw new NoSuchFieldException("No such TextInputType: " + name);
    }

    /** The input type: type is its index (11 none). */
    public static final class InputType {
        public final int type;

        public InputType(int type) {
            this.type = type;
        }
    }
}
