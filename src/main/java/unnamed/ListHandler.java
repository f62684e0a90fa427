/*
 * Kotlin one-argument callback that casts its argument to List and returns Unit, with no other
 * result.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListHandler implements Function1 {
  @Override
  public final Object invoke(Object value) {
    List slim = (List) value;
    return Unit.INSTANCE;
  }
}
