package unnamed;

/** Stand-in for a renamed Media3 transformer speed setting (not on the class path): the speed provider and whether pitch is kept. */
public final class lc5 {
    public final ec5 speedProvider;
    public final boolean maintainPitch;

    public lc5(ec5 speedProvider, boolean maintainPitch) {
        this.speedProvider = speedProvider;
        this.maintainPitch = maintainPitch;
    }
}
