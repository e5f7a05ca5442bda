package unnamed;

/**
 * What became of the export's optimization (the trim optimization of Media3's transformer, which
 * copies samples instead of transcoding where it can), as recorded in a VideoExportResult.
 */
public enum OptimizationOutcome {
    /** No optimization was requested. */
    NONE,
    /** The optimization was applied. */
    SUCCEEDED,
    /** Abandoned: the key frames already sit well for the trim. */
    ABANDONED_KEYFRAME_PLACEMENT_OPTIMAL_FOR_TRIM,
    /** Abandoned: another requested change needs transcoding anyway. */
    ABANDONED_TRIM_AND_TRANSCODING_TRANSFORMATION_REQUESTED,
    /** Abandoned for another reason. */
    ABANDONED_OTHER,
    /** Failed: the MP4 metadata could not be extracted. */
    FAILED_EXTRACTION_FAILED,
    /** Failed: the formats of the parts to join did not match. */
    FAILED_FORMAT_MISMATCH
}
