/*
 * MutableState that also exposes a uhf of the same type through a().
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public interface shf<T> extends MutableState<T> {
    uhf<T> a();
}
