/*
 * Chooses the data class and fetcher by the kind byte. Kind 0 pairs ByteBuffer with a
 * ByteBufferFetcher, and kind 1 wraps the object in an ObjectFetcher. Every other kind pairs
 * ParcelFileDescriptor with Glide's ParcelFileDescriptorRewinder. buildFetcher casts the data to
 * the type its branch expects.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.nio.ByteBuffer;

public final class BufferFetcherFactory implements RewinderFactory {
   public final byte kind;

   public BufferFetcherFactory(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Class getDataClass() {
      switch(this.kind) {
      case 0:
         return ByteBuffer.class;
      case 1:
         throw new UnsupportedOperationException("Not implemented");
      default:
         return ParcelFileDescriptor.class;
      }
   }

   @Override
   public final Rewinder buildFetcher(Object data) {
      switch(this.kind) {
      case 0:
         return new ByteBufferFetcher((byte)0, (ByteBuffer)data);
      case 1:
         return new ObjectFetcher(data);
      default:
         return new ParcelFileDescriptorRewinder((ParcelFileDescriptor)data);
      }
   }
}
