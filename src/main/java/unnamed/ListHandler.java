package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListHandler implements Function1 {
  @Override
  public final Object invoke(Object in0) {
    List slim = (List) in0;
    Unit unit = Unit.INSTANCE;
    return unit;
  }
}
