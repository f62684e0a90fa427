/*
 * A modifier element whose configure step reuses the incoming BoxWithConstraints, or makes a new
 * one, and sets its provider to a new ProviderHolder.Factory wrapping the current factory field.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class CacheRequestConfigurer extends Modifier.ModifierElement implements NodeConfigurer {
    public PlacementKey factory;

    @Override // unnamed.NodeConfigurer
    public final Object configure(CoroutineDispatcher coroutineDispatcher, Object obj) {
        BoxWithConstraints boxWithConstraints;
        if (obj instanceof BoxWithConstraints) {
            boxWithConstraints = (BoxWithConstraints) obj;
        } else {
            boxWithConstraints = null;
        }
        // A null argument or any other type gets a fresh BoxWithConstraints(0), and the dispatcher
        // is never read.
        if (boxWithConstraints == null) {
            boxWithConstraints = new BoxWithConstraints(0);
        }
        PlacementKey placementKey = this.factory;
        boxWithConstraints.provider = new ProviderHolder.Factory(placementKey);
        return boxWithConstraints;
    }
}
