/*
 * Exposes dark and light color schemes as untyped coroutine Flows.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface ThemeSchemes {
    Flow darkScheme();

    Flow lightScheme();
}
