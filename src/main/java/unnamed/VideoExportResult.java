/*
 * Immutable record of a finished video export: output and cover paths, duration, cover timestamp,
 * edit state string, optimization outcome and an optional checkpoint. withCheckpoint returns a
 * copy that differs only in the checkpoint. equals and hashCode cover the same seven fields.
 */
package unnamed;

public final class VideoExportResult {
   public final String outputPath;
   public final String coverPath;
   public final long durationMs;
   public final long coverTimestampMs;
   public final String editState;
   public final OptimizationOutcome optimizationResult;
   public final VideoCheckpointReceipt checkpoint;

   public VideoExportResult(String outputPath, String coverPath, long durationMs, long coverTimestampMs, String editState, OptimizationOutcome optimizationResult, VideoCheckpointReceipt checkpoint) {
      this.outputPath = outputPath;
      this.coverPath = coverPath;
      this.durationMs = durationMs;
      this.coverTimestampMs = coverTimestampMs;
      this.editState = editState;
      this.optimizationResult = optimizationResult;
      this.checkpoint = checkpoint;
   }

   /**
    * Copies every other field from result, so the original stays unchanged; passing null gives a
    * copy without a checkpoint.
    */
   public static VideoExportResult withCheckpoint(VideoExportResult result, VideoCheckpointReceipt checkpoint) {
      String outputPath = result.outputPath;
      String coverPath = result.coverPath;
      long durationMs = result.durationMs;
      long coverTimestampMs = result.coverTimestampMs;
      String editState = result.editState;
      OptimizationOutcome optimizationResult = result.optimizationResult;
      return new VideoExportResult(outputPath, coverPath, durationMs, coverTimestampMs, editState, optimizationResult, checkpoint);
   }

   @Override
   public final String toString() {
      return "VideoExportResult(outputPath=" + this.outputPath + ", coverPath=" + this.coverPath + ", durationMs=" + this.durationMs + ", coverTimestampMs=" + this.coverTimestampMs + ", editState=" + this.editState + ", optimizationResult=" + this.optimizationResult + ", checkpoint=" + this.checkpoint + ")";
   }

   @Override
   public final int hashCode() {
      // outputPath and optimizationResult have their hashCode called directly, so both must be
      // non-null here; only checkpoint falls back to 0.
      int hash = this.outputPath.hashCode();
      // The string and long fields are folded in order through HashCombiner.mixString and
      // LongHashing.mixLong with multiplier 31. The optimization outcome's hash is then added
      // before the checkpoint's is mixed in.
      hash = HashCombiner.mixString(LongHashing.mixLong(LongHashing.mixLong(HashCombiner.mixString(hash * 31, 31, this.coverPath), 31, this.durationMs), 31, this.coverTimestampMs), 31, this.editState) + this.optimizationResult.hashCode();
      VideoCheckpointReceipt current = this.checkpoint;
      int checkpointHash;
      if (current == null) {
         checkpointHash = 0;
      } else {
         checkpointHash = current.hashCode();
      }

      return hash * 31 + checkpointHash;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VideoExportResult)) {
         return false;
      } else {
         VideoExportResult result = (VideoExportResult)other;
         if (!Preconditions2.areEqual(this.outputPath, result.outputPath)) {
            return false;
         } else if (!Preconditions2.areEqual(this.coverPath, result.coverPath)) {
            return false;
         } else if (this.durationMs != result.durationMs) {
            return false;
         } else if (this.coverTimestampMs != result.coverTimestampMs) {
            return false;
         } else if (!Preconditions2.areEqual(this.editState, result.editState)) {
            return false;
         } else if (this.optimizationResult != result.optimizationResult) {
            return false;
         } else {
            return Preconditions2.areEqual(this.checkpoint, result.checkpoint);
         }
      }
   }
}
