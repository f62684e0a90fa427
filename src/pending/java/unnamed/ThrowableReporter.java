/*
 * Function reference that hands a Throwable to its bound receiver's handleError and returns Unit,
 * so the receiver given to the constructor must be an ErrorHandler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ThrowableReporter extends FunctionReferenceImpl implements Function1 {
  public ThrowableReporter(int i, Object obj, Class cls, String str, String str2, int i2) {
    super(i, obj, cls, str, str2, i2);
  }

  @Override // unnamed.Function1
  public final Object invoke(Object p0) {
    // A non-Throwable argument fails here with ClassCastException.
    Throwable p02 = (Throwable) p0;
    ((ErrorHandler) this.receiver).handleError(p02);
    return Unit.INSTANCE;
  }
}
