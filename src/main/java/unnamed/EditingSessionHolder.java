/*
 * Owns an optional media-metrics editing session, taken from the system service at construction,
 * and exposes its log session id. If the service is unavailable, the session stays null and
 * getLogSessionId returns null.
 */
package unnamed;

import android.content.Context;
import android.media.metrics.EditingSession;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;

public final class EditingSessionHolder implements AutoCloseable {
   public EditingSession session;
   public boolean closed;

   public EditingSessionHolder(final Context context) {
      MediaMetricsManager manager = (MediaMetricsManager) context.getSystemService("media_metrics");
      if (manager != null) {
         this.session = manager.createEditingSession();
      }

   }

   public final LogSessionId getLogSessionId() {
      EditingSession current = this.session;
      LogSessionId sessionId;
      if (current != null) {
         sessionId = current.getSessionId();
      } else {
         sessionId = null;
      }

      return sessionId;
   }

   @Override
   public final void close() {
      EditingSession current = this.session;
      // Nulling after close makes repeated close calls no-ops and makes later getLogSessionId
      // calls return null.
      if (current != null) {
         current.close();
         this.session = null;
      }

   }
}
