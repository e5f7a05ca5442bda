package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/** Stand-in for CameraX camera-pipe's barrier command: the commands queued before it complete with it. */
public class BarrierCommand implements CaptureCommand {
    public final CompletableDeferred completion;

    public BarrierCommand(CompletableDeferred completion) {
        this.completion = completion;
    }
}
