/*
 * Composable callback that captures a list section's color, size, items, selected index, content
 * and button lambda. On invocation it renders ComposeHelpers2.ListSection with the Composer it is
 * given and returns Unit.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CompositionLambda implements Function2 {
    public final long color;
    public final float size;
    public final List items;
    public final int selectedIndex;
    public final Function3 content;
    public final ComposableLambdaImpl buttonSize;
    public final int changed;

    public CompositionLambda(long color, float size, List items, int selectedIndex, Function3 content, ComposableLambdaImpl buttonSize, int changed) {
        this.color = color;
        this.size = size;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.content = content;
        this.buttonSize = buttonSize;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The captured changed flags get their lowest bit set before updateChangedFlags normalizes
        // them. For example, changed 4 becomes 5 here. The flags come from creation time, not from
        // the Integer argument.
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        ComposeHelpers2.ListSection(this.color, this.size, this.items, this.selectedIndex, this.content, this.buttonSize, composer, flags);
        return Unit.INSTANCE;
    }
}
