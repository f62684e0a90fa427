/*
 * Composes the content of one item of a lazy list. When the composer says to run, it finds the
 * interval holding slotIndex and calls that interval's content with the provider's scope and the
 * index local to the interval; otherwise it skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer implements Function2 {
    public final LazyItemProvider me;
    public final int slotIndex;

    public ContentRenderer(LazyItemProvider me, int slotIndex) {
        this.me = me;
        this.slotIndex = slotIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            LazyItemProvider provider = this.me;
            IntervalList<ItemContent> intervals = provider.intervals.list;
            int i = this.slotIndex;
            // With an interval starting at 10, slot 13 is passed to the content as local index 3.
            Interval interval = intervals.get(i);
            ((ItemContent) interval.value).content.invoke(provider.scope, i - interval.startIndex, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
