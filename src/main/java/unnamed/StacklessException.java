package unnamed;

/**
 * Throwable that does not capture a stack trace.
 */
public final class StacklessException extends Throwable {
  public StacklessException(String message) {
    super(message);
  }

  @Override
  public final synchronized Throwable fillInStackTrace() {
    return this;
  }
}
