/*
 * Wraps raw image bytes in a RawImageData together with crop offsets, and rejects buffers smaller
 * than row size times height.
 */
package unnamed;

import android.graphics.Rect;
import com.journeyapps.barcodescanner.RawImageData;

public final class ImageFrame {
   public Rect cropRect;
   public boolean isMirrored;
   public final RawImageData luminanceSource;
   public final int offsetY;
   public final int offsetX;

   public ImageFrame(byte[] imageData, int dataRowSize, int dataHeight, int cropLeft, int cropTop) {
      this.luminanceSource = new RawImageData(imageData, dataRowSize, dataHeight);
      this.offsetY = cropTop;
      this.offsetX = cropLeft;
      // The size check runs after the RawImageData is built. For example, 640 by 480 needs at
      // least 307200 bytes; a shorter array is reported, and then throw null raises a
      // NullPointerException.
      if (dataRowSize * dataHeight > imageData.length) {
         SurrogateErrors.report(ComposeInsertor.concat("Image data does not match the resolution. ", dataRowSize, "x", dataHeight, " > "), imageData.length);
         throw null;
      }
   }
}
