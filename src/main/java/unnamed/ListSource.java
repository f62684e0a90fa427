/*
 * A Flow of T that also exposes its items as a List.
 */
package unnamed;

import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface ListSource<T> extends Flow<T> {
  List<T> getItems();
}
