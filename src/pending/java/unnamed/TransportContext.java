/*
 * Base for transport contexts that supply a backend name, optional extras and a priority. It
 * formats them for display and builds a ps0 from them.
 */
package unnamed;

import android.util.Base64;

public abstract class TransportContext {
   public abstract String getBackendName();

   public abstract byte[] getExtras();

   public abstract fed getPriority();

   @Override
   public final String toString() {
      String backendName = this.getBackendName();
      fed priority = this.getPriority();
      // Null extras print as an empty string; otherwise flag 2 (NO_WRAP) keeps the Base64 on one
      // line.
      String extras = this.getExtras() == null ? "" : Base64.encodeToString(this.getExtras(), 2);
      return sl.a(new StringBuilder("TransportContext(").append(backendName).append(", ").append(priority).append(", "), extras, ")");
   }

   public final ps0 buildContext(fed priority) {
      String backendName = this.getBackendName();
      // backendName is checked before priority; for either null, lp3.c gets a message, and null is
      // returned if that call returns.
      if (backendName != null) {
         if (priority != null) {
            byte[] extras = this.getExtras();
            return new ps0(backendName, extras, priority);
         }

         lp3.c("Null priority");
         return null;
      }

      lp3.c("Null backendName");
      return null;
   }
}
