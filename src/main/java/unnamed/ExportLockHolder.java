package unnamed;

/** Holds the export lock that the export checks took, for the export to release when it ends. */
public final class ExportLockHolder {
    public ExportLock lock;
}
