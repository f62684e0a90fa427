/*
 * Composable callback that renders the labeled action content with the stored name and content
 * lambda. It takes the composer from its first argument, ignores the second, and derives the
 * changed flags from the stored flags with bit 0 set.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeInvoker implements Lambda2 {
    public final String name;
    public final Lambda1 content;
    public final int flags;

    public ComposeInvoker(String name, Lambda1 content, int flags) {
        this.name = name;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RuntimeComposer composer = (RuntimeComposer) p1;
        int changed = ChangedFlags.updateChangedFlags(this.flags | 1);
        LabeledActionContent.render(this.name, content, composer, changed);
        return Unit.INSTANCE;
    }
}
