/*
 * Compose lambda that renders one PageItem for a fixed index, passing the index range of the
 * stored handler list. It first works out the changed bits for the scope argument, then either
 * runs the item or skips the group.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ListInvoker implements Function3 {
    public final int $index;
    public final List $itemHandlers;

    public ListInvoker(List itemHandlers, int index) {
        this.$index = index;
        this.$itemHandlers = itemHandlers;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        ComposeNode2 composeList = (ComposeNode2) scope;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changed;
        // The decoded strings are never used.
        byte[] bs = {};
        PageItemKt.decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bs, charset).intern();
        composeList.getClass();
        byte[] bs1 = {};
        PageItemKt.decode(bs1,
                new byte[]{});
        new String(bs1, charset).intern();
        // When bits 1 and 2 are both clear, the scope's change state is not yet known. It is
        // checked with changedInstance if bit 8 is set and with changed otherwise. The result adds
        // 4 if it changed or 2 if not; for example, i=0 with a changed scope gives i=4.
        if ((i & 6) == 0) {
            i |= ((i & 8) == 0 ? composer.changed(composeList) : composer.changedInstance(composeList)) ? 4 : 2;
        }
        // Passes whether bit 0 is set and whether the bits under mask 19 differ from 18. For
        // example, i=18 (unchanged, bit 16 set) passes false.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            IndexRange indices = CollectionUtils2.indicesOf(this.$itemHandlers);
            // Only the bits under mask 14 are forwarded as PageItem's changed flags.
            PageItemKt.PageItem(composeList, this.$index, indices, composer, i & 14);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
