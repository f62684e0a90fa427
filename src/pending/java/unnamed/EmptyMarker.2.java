/*
 * A marker interface that adds no members to BoxScope.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;

public interface EmptyMarker extends BoxScope {
}
