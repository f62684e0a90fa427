/*
 * Exposes a Compose runtime State through a single getState accessor.
 */
package unnamed;

import androidx.compose.runtime.State;

public interface StateProvider {
    State getState();
}
