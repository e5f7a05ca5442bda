package unnamed;

/** What AudioMediaLoader.extractAudioAsync gives back: the switch that cancels the running extraction. */
public final class AsyncResult {
    public final CancelFlag2 cancelFlag;

    public AsyncResult(CancelFlag2 cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public void cancel() {
        this.cancelFlag.cancel();
    }
}
