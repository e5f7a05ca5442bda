/*
 * Immutable snapshot of a PDF reader holding the current page position, the page count and the
 * loading phase, with value-based equality.
 */
package unnamed;

public final class PdfReaderState {
   public final PagePosition position;
   public final int pageCount;
   public final LoadState phase;

   public PdfReaderState(PagePosition position, int pageCount, LoadState phase) {
      // A null position or phase makes getClass throw here, before any field is assigned.
      position.getClass();
      phase.getClass();
      this.position = position;
      this.pageCount = pageCount;
      this.phase = phase;
   }

   /**
    * Bit 1 of mask keeps the old position and bit 4 keeps the old phase in place of the passed
    * arguments. pageCount always comes from state. For example, mask 5 returns a state equal to
    * the original.
    */
   public static PdfReaderState copy(PdfReaderState state, PagePosition position, LoadState phase, int mask) {
      if ((mask & 1) != 0) {
         position = state.position;
      }

      int pageCount = state.pageCount;

      if ((mask & 4) != 0) {
         phase = state.phase;
      }

      return new PdfReaderState(position, pageCount, phase);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PdfReaderState)) {
         return false;
      } else {
         PdfReaderState state = (PdfReaderState)other;
         if (!Preconditions2.areEqual(this.position, state.position)) {
            return false;
         } else if (this.pageCount != state.pageCount) {
            return false;
         } else {
            return this.phase == state.phase;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Uses the same three fields that equals compares.
      int positionHash = this.position.hashCode() * 31;
      int combined = Messages.mixInt(this.pageCount, positionHash, 31);
      return this.phase.hashCode() + combined;
   }

   @Override
   public final String toString() {
      return "PdfReaderState(position=" + this.position + ", pageCount=" + this.pageCount + ", phase=" + this.phase + ")";
   }
}
