package unnamed;

/** A merged label lambda; kind 12 (the only one written) shows a source bitrate in kbps, or "unknown" when it is null. */
public final class BitrateLabel implements ActionHandler {
    public final byte kind;

    public BitrateLabel(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object handle(Object bitrate) {
        return bitrate == null ? "unknown" : ((Long) bitrate) / 1000 + " kbps";
    }
}
