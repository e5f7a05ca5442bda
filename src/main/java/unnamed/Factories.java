package unnamed;

import org.json.JSONObject;

/** Small factory functions of the video editor. */
public final class Factories {
    private Factories() {
    }

    /**
     * A clip's colour settings as TimelineUtils.serializeTimeline writes them: the preset by key
     * (ORIGINAL when missing or unknown), intensity 100 and every other value 0 when missing. A null
     * object gives the default settings.
     */
    public static VideoColorSettings parseColor(JSONObject color) {
        if (color == null) {
            return new VideoColorSettings(null, 0x3ff);
        }
        ColorPreset preset = ColorPreset.ORIGINAL;
        for (ColorPreset candidate : ColorPreset.values()) {
            if (candidate.key.equals(color.optString("preset"))) {
                preset = candidate;
                break;
            }
        }
        return new VideoColorSettings(preset, (float) color.optDouble("intensity", 100.0),
                (float) color.optDouble("brightness", 0.0), (float) color.optDouble("contrast", 0.0),
                (float) color.optDouble("saturation", 0.0), (float) color.optDouble("temperature", 0.0),
                (float) color.optDouble("tint", 0.0), (float) color.optDouble("highlights", 0.0),
                (float) color.optDouble("shadows", 0.0), (float) color.optDouble("blur", 0.0));
    }
}
