/*
 * A modifier node whose nested content node reuses an incoming ContentState or creates a fresh
 * one, then sets its placement to an aligned wrapper around the node's content.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class ComposeSuspendNode extends Modifier.Node implements ContentBinder {
    public static final class ContentNode extends ComposeSuspendNode {
        public ContentSpec content;

        @Override
        public final Object bindContent(Density density, Object obj) {
            // Any argument that is not a ContentState, including null, falls back to a new state.
            ContentState it = obj instanceof ContentState ? (ContentState) obj : null;
            if (it == null) {
                it = new ContentState(0);
            }
            ContentRefs.Wrapped ref = new ContentRefs.Wrapped(this.content);
            it.placement = new Placements.Aligned(ref);
            return it;
        }
    }
}
