/*
 * Composable item body invoked with a layout scope, an item index, the composer and change flags.
 * It looks up a string resource from keys at that index and marks it selected when the index
 * equals selectedIndex. It then renders the string as a themed label whose click callback is
 * remembered in the composer's slot table.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexedComposableLambda implements FourArgFunction {
    public final List keys;
    public final int selectedIndex;
    public final Function1 action;

    public IndexedComposableLambda(int selectedIndex, Function1 action, List keys) {
        this.keys = keys;
        this.selectedIndex = selectedIndex;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        LayoutScope scope = (LayoutScope) o;
        int index = (Integer) o1;
        RuntimeComposer composer = (RuntimeComposer) o2;
        int changed = (Integer) o3;
        byte[] first = {};
        ComposeHelpers3.mixBytes(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        scope.getClass();
        byte[] second = {};
        ComposeHelpers3.mixBytes(second,
                new byte[]{});
        new String(second, charset).intern();
        // When the caller has not supplied the index's change bits (0x30), they are computed here:
        // 32 if the composer reports the index changed, 16 if it is unchanged.
        if ((changed & 0x30) == 0) {
            changed |= composer.changedInt(index) ? 32 : 16;
        }
        boolean enabled = true;
        // The composer decides from bit 1 and from whether the 0x91 bits differ from 144 whether
        // to run the body; for example, unchanged index bits 16 plus 0x80 with bit 1 clear give
        // exactly 144.
        if (composer.changedAt(changed & 1, (changed & 0x91) != 144)) {
            String label = StringResources2.i(composer, ((Number) keys.get(index)).intValue());
            boolean selected = index == selectedIndex;
            byte[] third = {};
            ComposeHelpers3.mixBytes(third,
                    new byte[]{});
            new String(third, charset).intern();
            Function1 localAction = this.action;
            // The callback must be rebuilt when the action reference changed or the index bits
            // equal 32, because the cached callback captures both the action and the index.
            boolean dirty = composer.changedReference(localAction) | ((changed & 0x70) != 32 ? false : enabled);
            Object cached = composer.nextSlot();
            // An empty slot means nothing has been stored yet, so a callback is created and
            // written back; otherwise the stored one is reused.
            if (dirty || cached == RuntimeComposer.constants.empty) {
                cached = new IndexedActionCallback(localAction, index);
                composer.updateValue(cached);
            }
            ComposeHelpers3.ThemedLabel(label, selected, (ValueSupplier4) cached, composer, 0);
        } else {
            composer.beginBlock();
        }
        return Unit.a;
    }
}
