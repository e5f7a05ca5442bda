package unnamed;

/**
 * The export settings panel's pickers: each hands onChange the settings with one field replaced by the
 * picked value; kind 0 the resolution, 1 the frame rate, 2 the video codec, 3 the audio codec.
 */
public final class SettingHandler implements ActionHandler {
    public final ActionHandler onChange;
    public final ExportSettings settings;
    public final byte kind;

    public SettingHandler(ActionHandler onChange, ExportSettings settings, byte kind) {
        this.onChange = onChange;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ExportSettings s = settings;
        ExportSettings updated;
        switch (kind) {
            case 0:
                updated = new ExportSettings((Resolution) value, s.frameRate, s.videoCodec, s.audioCodec);
                break;
            case 1:
                updated = new ExportSettings(s.resolution, (FrameRate) value, s.videoCodec, s.audioCodec);
                break;
            case 2:
                updated = new ExportSettings(s.resolution, s.frameRate, (VideoCodec) value, s.audioCodec);
                break;
            default:
                updated = new ExportSettings(s.resolution, s.frameRate, s.videoCodec, (AudioCodec) value);
                break;
        }
        onChange.invoke(updated);
        return kotlin.Unit.INSTANCE;
    }
}
