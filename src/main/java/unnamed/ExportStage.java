package unnamed;

/** The stage of the video editor's export: idle, or preparing the export. */
public enum ExportStage {
    IDLE,
    PREPARING
}
