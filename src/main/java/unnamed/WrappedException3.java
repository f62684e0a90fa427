/*
 * Unchecked exception that carries a cause, with or without a message.
 */
package unnamed;

public final class WrappedException3 extends RuntimeException {
  public WrappedException3(String message, Throwable cause) {
    super(message, cause);
  }

  public WrappedException3(Throwable cause) {
    super(cause);
  }
}
