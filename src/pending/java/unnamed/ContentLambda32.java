/*
 * Captures an action, an item list and a per-item callback. On invoke it casts the visibility
 * scope, composer and change value and forwards everything to
 * GenreSelectorKt.genreSelectorContent, returning its result.
 */
package unnamed;

import java.util.List;

public final class ContentLambda32 implements ThreeArgCallable {
    public final ValueSupplier4 action;
    public final List items;
    public final OneArgCallable onItem;

    /**
     * The constructor takes onItem before items, while the forwarded call passes items before
     * onItem.
     */
    public ContentLambda32(ValueSupplier4 action, OneArgCallable onItem, List items) {
        this.action = action;
        this.items = items;
        this.onItem = onItem;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        VisibilityScope visibilityScope = (VisibilityScope) scopeArg;
        RuntimeComposer composer = (RuntimeComposer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        return GenreSelectorKt.genreSelectorContent(action, this.items, this.onItem, visibilityScope, composer, intValue);
    }
}
