/*
 * Forwards the fvb calls a, b, c and d to the wrapped delegate. Subclasses may override a, c and d
 * but not b or toString, and toString reports the delegate.
 */
package unnamed;

public abstract class DelegatingWrapper extends fvb {
  public final fvb delegate;

  public DelegatingWrapper(fvb delegate) {
    this.delegate = delegate;
  }

  @Override
  public String a() {
    return delegate.a();
  }

  @Override
  public final void b() {
    delegate.b();
  }

  @Override
  public void c() {
    delegate.c();
  }

  @Override
  public void d(fvb.d listener) {
    delegate.d(listener);
  }

  @Override
  public final String toString() {
    return gmb.b(this).b("delegate", delegate).toString();
  }
}
