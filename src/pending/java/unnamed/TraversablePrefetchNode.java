/*
 * A modifier node holding a mutable PrefetchState; as a ValueHolder2, getValue returns the fixed
 * class-name string in value rather than the state.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class TraversablePrefetchNode extends Modifier.ModifierNode implements ValueHolder2 {
    public PrefetchState state;
    public final String value = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";

    public TraversablePrefetchNode(PrefetchState prefetchState) {
        this.state = prefetchState;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
