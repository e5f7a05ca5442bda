package unnamed;

/** Stand-in for CameraX's per-surface stream use case in a SurfaceConfig under its renamed name; 0 is the default use case. */
public final class Constraints {
    public final long streamUseCase;

    public Constraints(long streamUseCase) {
        this.streamUseCase = streamUseCase;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).streamUseCase == streamUseCase;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(streamUseCase);
    }
}
