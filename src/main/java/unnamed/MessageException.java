/*
 * Checked exception that holds only a message, passed straight to Exception.
 */
package unnamed;

public final class MessageException extends Exception {
   public MessageException(String message) {
      super(message);
   }
}
