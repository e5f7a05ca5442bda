package unnamed;

/** Stand-in for a CameraX encoder step run on its executor with the clock token; kind 4 the audio encoder's start (not part of this build). */
public final class TokenRunnable implements Runnable {
    public final ExecutorHolder holder;
    public final Token token;
    public final HevcDetector step;
    public final byte kind;

    public TokenRunnable(ExecutorHolder holder, Token token, HevcDetector step, byte kind) {
        this.holder = holder;
        this.token = token;
        this.step = step;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("the CameraX audio encoder is not part of this build");
    }
}
