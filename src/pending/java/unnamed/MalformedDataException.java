/*
 * Checked I/O exception that records whether the content was malformed along with an integer data
 * type, and appends both to its message. Each factory fixes that pair of values: wrapRuntime gives
 * true and 1, malformedWithCause gives true and 4, malformed gives true and 8, and unsupported
 * gives false and 1.
 */
package unnamed;

import java.io.IOException;

public class MalformedDataException extends IOException {
   public final boolean contentIsMalformed;
   public final int dataType;

   public MalformedDataException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
      super(message, cause);
      this.contentIsMalformed = contentIsMalformed;
      this.dataType = dataType;
   }

   public static MalformedDataException wrapRuntime(RuntimeException cause, String message) {
      return new MalformedDataException(message, cause, true, 1);
   }

   public static MalformedDataException malformedWithCause(String message, Exception cause) {
      return new MalformedDataException(message, cause, true, 4);
   }

   public static MalformedDataException malformed(String message) {
      return new MalformedDataException(message, null, true, 8);
   }

   public static MalformedDataException unsupported(String message) {
      return new MalformedDataException(message, null, false, 1);
   }

   /**
    * The flags are appended even when there is no base message, so every message text carries
    * them.
    */
   @Override
   public String getMessage() {
      StringBuilder sb = new StringBuilder();
      String message = super.getMessage();
      // A null message is left out entirely, so the text then begins at the brace rather than with
      // the word null.
      if (message != null) {
         sb.append(message);
         sb.append(" ");
      }
      sb.append("{contentIsMalformed=");
      sb.append(this.contentIsMalformed);
      sb.append(", dataType=");
      return StringUtil.appendInt(this.dataType, "}", sb);
   }
}
