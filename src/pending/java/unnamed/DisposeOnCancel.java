/*
 * Cancellation handler that disposes the wrapped handle each time it is invoked, ignoring the
 * cause passed in.
 */
package unnamed;

public final class DisposeOnCancel implements CancelHandler {

  public final DisposableHandle handle;

  public DisposeOnCancel(DisposableHandle handle) {
    this.handle = handle;
  }

  @Override
  public final void invoke(Throwable th) {
    this.handle.dispose();
  }

  @Override
  public final String toString() {
    return "DisposeOnCancel[" + this.handle + "]";
  }
}
