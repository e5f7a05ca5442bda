/*
 * Continuation for VoiceoverRecorder.stopRecording: on resume it stores the result, sets the top
 * bit of label and calls stopRecording again with itself, so the suspended call picks up where it
 * left off.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LongResumeContinuation extends ContinuationImpl {
    public Object result;
    public long offset;
    public final VoiceoverRecorder owner;
    public int label;

    public LongResumeContinuation(VoiceoverRecorder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override  // unnamed.ContinuationImpl2
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.stopRecording(null, 0L, 0L, this);
    }
}
