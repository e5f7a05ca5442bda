/*
 * Exposes a width-by-height window at the top-left of a row-major luminance buffer whose rows are
 * dataWidth bytes long. The constructor rejects a window larger than the buffer, and both readers
 * then copy by stepping dataWidth bytes per row.
 */
package unnamed;

public final class CroppedLuminanceSource extends LumaSource {
   public final byte[] data;
   public final int dataWidth;
   public final int dataHeight;

   public CroppedLuminanceSource(byte[] data, int dataWidth, int dataHeight, int width, int height) {
      super((byte)0, width, height);
      if (width <= dataWidth && height <= dataHeight) {
         this.data = data;
         this.dataWidth = dataWidth;
         this.dataHeight = dataHeight;
      } else {
         Checks.fail("Crop rectangle does not fit within image data.");
         throw null;
      }
   }

   @Override
   public final byte[] getMatrix() {
      byte[] data = this.data;
      int width = this.width;
      int height = this.height;
      int dataWidth = this.dataWidth;
      // A window the size of the whole buffer returns the buffer itself, so callers share it. When
      // only the widths match, the wanted bytes are contiguous and one copy is enough.
      if (width == dataWidth && height == this.dataHeight) {
         return data;
      } else {
         int area = width * height;
         byte[] matrix = new byte[area];
         if (width == dataWidth) {
            System.arraycopy(data, 0, matrix, 0, area);
            return matrix;
         } else {
            int inputOffset = 0;

            for(int y = 0; y < height; ++y) {
               // With dataWidth 8, width 5 and height 3, rows are read from offsets 0, 8 and 16
               // into 0, 5 and 10.
               System.arraycopy(data, inputOffset, matrix, y * width, width);
               inputOffset += dataWidth;
            }

            return matrix;
         }
      }
   }

   @Override
   public final byte[] getRow(int y, byte[] row) {
      if (y >= 0 && y < this.height) {
         int width = this.width;
         // A null or short row is replaced. A longer one is reused, and its bytes past width keep
         // their old values.
         if (row == null || row.length < width) {
            row = new byte[width];
         }

         System.arraycopy(this.data, y * this.dataWidth, row, 0, width);
         return row;
      } else {
         Checks.fail(ComposeInsertor.withPrefix(y, "Requested row is outside the image: "));
         return null;
      }
   }
}
