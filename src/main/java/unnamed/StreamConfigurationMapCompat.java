/*
 * Wraps a camera stream configuration map and caches, per image format, the output sizes and
 * high-resolution sizes after passing them through an OutputSizeFilter. The implementation is
 * chosen once by SDK level. Cached arrays are always handed out as clones so callers cannot alter
 * the cache.
 */
package unnamed;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Size;

import java.util.LinkedHashMap;

public final class StreamConfigurationMapCompat {
   public final StreamConfigurationMapBaseImpl impl;
   public final LinkedHashMap outputSizeCache;
   public final LinkedHashMap highResSizeCache;
   public final OutputSizeFilter sizeFilter;

   public StreamConfigurationMapCompat(final StreamConfigurationMap map, final OutputSizeFilter sizeFilter) {
      this.sizeFilter = sizeFilter;
      this.outputSizeCache = new LinkedHashMap();
      this.highResSizeCache = new LinkedHashMap();
      new LinkedHashMap();
      StreamConfigurationMapBaseImpl selectedImpl;
      // SDK 34 and above get the API 34 implementation; older versions use the base one.
      if (Build.VERSION.SDK_INT >= 34) {
         selectedImpl = new StreamConfigurationMapApi34Impl(map, (byte) 0);
      } else {
         selectedImpl = new StreamConfigurationMapBaseImpl(map, (byte) 0);
      }

      this.impl = selectedImpl;
   }

   public final Size[] getOutputSizes(final int format) {
      LinkedHashMap cache = this.outputSizeCache;
      Integer key = format;
      boolean cached = cache.containsKey(key);
      Size[] sizes = null;
      if (cached) {
         cache = this.outputSizeCache;
         key = format;
         Size[] cachedSizes = (Size[]) cache.get(key);
         if (cachedSizes != null) {
            // A cached entry is returned as a copy, so a second call for the same format never
            // reaches impl.
            return (Size[]) cachedSizes.clone();
         }

         return null;
      } else {
         // Any failure from impl is logged and treated as no sizes.
         try {
            sizes = this.impl.getOutputSizes(format);
         } catch (Throwable e) {
            Logger3.logFailure("StreamConfigurationMapCompat", "Failed to get output sizes for " + format, e);
         }

         if (sizes != null && sizes.length != 0) {
            Size[] filtered = this.sizeFilter.apply(sizes, format);
            this.outputSizeCache.put(format, filtered);
            return (Size[]) filtered.clone();
         } else {
            Logger3.log("StreamConfigurationMapCompat", "Retrieved output sizes array is null or empty for format " + format);
            return sizes;
         }
      }
   }

   public final Size[] getHighResolutionSizes(final int format) {
      LinkedHashMap cache = this.highResSizeCache;
      Integer key = format;
      if (cache.containsKey(key)) {
         cache = this.highResSizeCache;
         key = format;
         Size[] cachedSizes = (Size[]) cache.get(key);
         if (cachedSizes != null) {
            return (Size[]) cachedSizes.clone();
         }

         return null;
      } else {
         cache = this.highResSizeCache;
         Integer storeKey = format;
         Size[] sizes = this.impl.getHighResolutionOutputSizes(format);
         // Unlike getOutputSizes, this caches whatever impl returns, null and empty arrays
         // included, so impl is queried once per format. Failures from impl are not caught here.
         if (sizes != null && sizes.length != 0) {
            sizes = this.sizeFilter.apply(sizes, format);
         }

         cache.put(storeKey, sizes);
         if (sizes != null) {
            return (Size[]) sizes.clone();
         }

         return null;
      }
   }
}
