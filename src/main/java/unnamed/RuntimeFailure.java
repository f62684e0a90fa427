/*
 * Unchecked exception that carries only a message, passed straight to RuntimeException.
 */
package unnamed;

public final class RuntimeFailure extends RuntimeException {
  public RuntimeFailure(String msg) {
    super(msg);
  }
}
