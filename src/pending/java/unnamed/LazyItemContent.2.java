/*
 * Composable item body for a lazy vertical grid. It tracks which arguments changed, skips work
 * when nothing did, and otherwise draws an ItemCard for the item at the index. The card's
 * alignment depends on its column within a row of five.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyItemContent implements qg6 {
    public final List items;
    public final Function1 itemContent;

    @Override
    public final Object invoke(Object $this$items, Object index, Object $composer, Object changed) {
        lr8 $this$LazyVerticalGrid = (lr8) $this$items;
        int index2 = ((Number) index).intValue();
        Composer $composer2 = (Composer) $composer;
        int $changed1 = ((Number) changed).intValue();
        int $dirty = $changed1;
        // Sets bits 4 or 2 when the receiver changed or not, and bits 32 or 16 for the index, but
        // only when the caller has not already given that state.
        if (($changed1 & 6) == 0) {
            $dirty = $changed1 | ($composer2.J($this$LazyVerticalGrid) ? 4 : 2);
        }
        if (($changed1 & 48) == 0) {
            $dirty |= $composer2.d(index2) ? 32 : 16;
        }
        // Skips the body when no tracked input changed and the composer allows skipping.
        if ($composer2.o($dirty & 1, ($dirty & 147) != 146)) {
            GridItem itemData = (GridItem) items.get(index2);
            $composer2.K(-1439299653);
            // The column within a row of five picks the alignment: index 9 gives 4 and pd8.a(1.0f,
            // 0.5f), index 10 gives 0 and pd8.a(0.0f, 0.5f), and the middle columns get gni.b.
            int i = index2 % 5;
            long j = i != 0 ? i != 4 ? gni.b : pd8.a(1.0f, 0.5f) : pd8.a(0.0f, 0.5f);
            Function1 onItemClick = itemContent;
            // A new ItemClickAction is made and stored in the slot only when the callback or the
            // item changed, or when the slot is still empty; otherwise the stored action is
            // reused.
            boolean zChangedObject = $composer2.J(onItemClick) | $composer2.v(itemData);
            Object objNextSlot = $composer2.u();
            if (zChangedObject || objNextSlot == Composer.a.a) {
                objNextSlot = new ItemClickAction(onItemClick, itemData);
                $composer2.p(objNextSlot);
            }
            ItemCardKt.ItemCard(itemData, (Function0) objNextSlot, null, j, $composer2, 0);
            $composer2.D();
        } else {
            $composer2.B();
        }
        return Unit.a;
    }

    public LazyItemContent(List items, Function1 itemContent) {
        this.items = items;
        this.itemContent = itemContent;
    }
}
