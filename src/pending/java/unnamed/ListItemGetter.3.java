package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListItemGetter implements Function1 {
  public final List list;

  public ListItemGetter(List list) {
    this.list = list;
  }

  @Override
  public final Object invoke(Object index) {
    this.list.get(((Number) index).intValue());
    return null;
  }
}
