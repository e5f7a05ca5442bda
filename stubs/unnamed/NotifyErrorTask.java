package unnamed;

import androidx.media3.common.VideoFrameProcessingException;

/**
 * Stand-in for a Media3 shader program's error report (kind 24 of the renamed copy's task), run on
 * the executor given with the listener: tells the program's error listener. The first commit's
 * listener (Callback) takes no argument, so the error stays here.
 */
public final class NotifyErrorTask implements Runnable {
    public final AbstractDecoder program;
    public final VideoFrameProcessingException error;
    public final byte kind;

    public NotifyErrorTask(AbstractDecoder program, VideoFrameProcessingException error, byte kind) {
        this.program = program;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        program.listener.invoke();
    }
}
