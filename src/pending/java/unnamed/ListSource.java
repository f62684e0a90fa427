package unnamed;

import java.util.List;

public interface ListSource<T> extends ey5<T> {
  List<T> getItems();
}
