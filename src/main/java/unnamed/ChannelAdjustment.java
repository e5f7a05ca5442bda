package unnamed;

/** Sets one colour channel (-100 to 100); commit marks the end of the slider drag. */
public final class ChannelAdjustment implements Adjustment {
    public final AdjustChannel channel;
    public final float amount;
    public final boolean commit;

    public ChannelAdjustment(AdjustChannel channel, float amount, boolean commit) {
        this.channel = channel;
        this.amount = amount;
        this.commit = commit;
    }
}
