/*
 * Composable content lambda that picks one of three renderings from its captured flags: plain
 * content when disabled, shaped content when enabled and compact, and a titled section when
 * enabled but not compact. When the composer's changedAt check fails, it calls beginBlock instead
 * and renders nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConditionalComposable implements Function2 {
    public final boolean enabled;
    public final String label;
    public final Function2 content;
    public final boolean compact;
    public final ValueSupplier4 shape;

    public ConditionalComposable(boolean enabled, String label, Function2 content, boolean compact, ValueSupplier4 shape) {
        this.enabled = enabled;
        this.label = label;
        this.content = content;
        this.compact = compact;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
        int i = (Integer) changed;
        // changedAt gets the low bit of changed and whether bits 0–1 differ from 2, e.g. changed =
        // 2 passes 0 and false, and changed = 3 passes 1 and true.
        if (runtimeComposer.changedAt(i & 1, (i & 3) != 2)) {
            boolean enabled = this.enabled;
            String label = this.label;
            Function2 content = this.content;
            if (!enabled) {
                // Each branch pairs its own setMarker number with an endBlock, so the marker and
                // end calls match on every path.
                runtimeComposer.setMarker(1451160337);
                ComposeContents.plainContent(label, content, runtimeComposer, 0);
                runtimeComposer.endBlock();
            } else {
                boolean compact = this.compact;
                ValueSupplier4 shape = this.shape;
                if (compact) {
                    runtimeComposer.setMarker(1451268806);
                    ComposeContents.shapedContent(label, content, shape, runtimeComposer, 0);
                    runtimeComposer.endBlock();
                } else {
                    runtimeComposer.setMarker(1451373307);
                    // Passes null, false, 0L and defaultContent for the other section slots, with
                    // 24576 and 14 as the trailing flag arguments.
                    Surfaces.titledSection(label, null, false, 0L, ComposeContents.defaultContent, content, shape, runtimeComposer, 24576, 14);
                    runtimeComposer.endBlock();
                }
            }
        } else {
            runtimeComposer.beginBlock();
        }

        return Unit.INSTANCE;
    }
}
