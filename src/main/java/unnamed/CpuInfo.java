/*
 * Reads the processor count once, at class initialization, and keeps it fixed.
 */
package unnamed;

public abstract class CpuInfo {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
