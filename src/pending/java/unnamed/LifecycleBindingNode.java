/*
 * Modifier node that keeps itself in the nodes collection of its NodeRequesterImpl binding while
 * attached and takes itself out on detach. A binding of any other type, or null, is left
 * untouched.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class LifecycleBindingNode extends Modifier.ModifierNode {
    public NodeRequester binding;

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final void onAttached() {
        NodeRequester newBinding = this.binding;

        // drop any earlier registration of this node before adding it again
        if (newBinding instanceof NodeRequesterImpl) {
            ((NodeRequesterImpl) newBinding).nodes.remove(this);
        }

        if (newBinding instanceof NodeRequesterImpl) {
            ((NodeRequesterImpl) newBinding).nodes.add(this);
        }

        binding = newBinding;
    }

    @Override
    public final void onDetached() {
        NodeRequester newBinding = this.binding;

        // Detach only removes the node and leaves binding set, so a later attach registers the
        // node again.
        if (newBinding instanceof NodeRequesterImpl) {
            ((NodeRequesterImpl) newBinding).nodes.remove(this);
        }
    }
}
