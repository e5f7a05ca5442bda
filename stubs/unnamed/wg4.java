package unnamed;

/**
 * Stand-in for a renamed class that merges small ones (kind picks the role); kind 5 is ReLinker's
 * ZipFileInZipEntry: b the opened APK (ZipFile), c the library's entry in it (ZipEntry).
 */
public final class wg4 {
    public final int kind;
    public final boolean flag;
    public Object b;
    public Object c;

    public wg4(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
