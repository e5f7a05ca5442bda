/*
 * Immutable event pairing a session id with a zoom action, compared by value: equals and hashCode
 * use both fields, and toString labels it Update.
 */
package unnamed;

public final class SessionUpdate implements ViewEvent {
   public final long sessionId;
   public final ZoomAction action;

   public SessionUpdate(long sessionId, ZoomAction action) {
      this.sessionId = sessionId;
      this.action = action;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other instanceof SessionUpdate) {
            SessionUpdate update = (SessionUpdate)other;
            if(this.sessionId == update.sessionId && this.action.equals(update.action)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Combines as 31 * hash(id) + hash(action), matching the fields equals checks; action must
      // be non-null or equals and hashCode throw.
      return Long.hashCode(this.sessionId) * 31 + this.action.hashCode();
   }

   @Override
   public final String toString() {
      return "Update(sessionId=" + this.sessionId + ", action=" + this.action + ")";
   }
}
