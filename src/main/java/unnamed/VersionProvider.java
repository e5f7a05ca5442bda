/*
 * Holds an engine chosen by kind: kind 1 builds a ModernEngine and any other kind an EnumIndex(0),
 * which getEngine returns cast by kind. getVersion returns a fixed version string only for kind 0.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class VersionProvider implements VersionedComponent {
   public final byte kind;
   public final Engine engine;

   public VersionProvider(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 1:
            this.engine = new ModernEngine();
            new ConcurrentHashMap<>();
            new Tracker();
            return;
         default:
            this.engine = new EnumIndex(0);
            new ConcurrentHashMap<>();
      }
   }

   @Override
   public final Engine getEngine() {
      switch (this.kind) {
         case 0:
            return (EnumIndex)this.engine;
         default:
            return (ModernEngine)this.engine;
      }
   }

   @Override
   public final String getVersion() {
      switch (this.kind) {
         case 0:
            return "2.0.99";
         default:
            // Every kind other than 0 has no version and throws here.
            throw new UnsupportedOperationException();
      }
   }
}
