/*
 * Holds one configuration object given at construction, returns it from getConfig, and reports the
 * fixed input format 35.
 */
package unnamed;

public final class aj2 implements g46, bk2, yh4 {
    public final yu3 a;

    static {
        if (int.class == null) {
            ls5.y("Null valueClass");
        }
    }

    public aj2(yu3 config) {
        this.a = config;
    }

    @Override
    public final ss0 getConfig() {
        return a;
    }

    @Override
    public final int getInputFormat() {
        return 35;
    }
}
