package unnamed;

/** Stand-in for camera-camera2-pipe's StabilizationMode as the use cases resolve it. */
public enum StabilizationSetting {
    UNSPECIFIED,
    OFF,
    ON,
    PREVIEW;

    /** The companion; callers read it only to have the class initialised. */
    public static final Object COMPANION = new Object();
}
