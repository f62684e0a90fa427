/*
 * Four support states, each carrying the lowercase string kept in value.
 */
package unnamed;

@tb4
public enum SupportStatus {
   NOT_SUPPORTED("not_supported"),
   SUPPORTED("supported"),
   ENABLED("enabled"),
   UNKNOWN("unknown");

   public final String value;

   SupportStatus(String value) {
      this.value = value;
   }
}
