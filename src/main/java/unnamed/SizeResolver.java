/*
 * Chooses camera output sizes: getSizes lists candidates for a spec, while resolveSize is an
 * optional override that by default picks none.
 */
package unnamed;

import android.util.Size;

import java.util.List;

public interface SizeResolver {
   DefaultSizeResolver DEFAULT = new DefaultSizeResolver();

   default Size resolveSize(CameraDescriptor descriptor, OutputSpec spec) {
      return null;
   }

   List getSizes(OutputSpec spec);
}
