/*
 * Composable modifier factory: given a Modifier and the composer, it returns that modifier made
 * clickable with the held session. The click runs a ThrottledAction built from onTimeout and a
 * remembered long state. Both objects live in composer slots, so they survive recomposition
 * instead of being rebuilt each time.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import androidx.compose.ui.Modifier;

public final class SessionComposable implements TriFunction {
    public final NodeExtras session;
    public final ValueSupplier4 onTimeout;

    public SessionComposable(NodeExtras extras, ValueSupplier4 valueSupplier4) {
        this.session = extras;
        this.onTimeout = valueSupplier4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier3 = (Modifier) obj;
        RuntimeComposer runtimeComposer = (RuntimeComposer) obj2;
        byte[] bytes = {};
        EncodedStrings.decode(bytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset).intern();
        modifier3.getClass();
        // Opens a group that endBlock closes before returning; every path must reach both.
        runtimeComposer.setMarker(-1415859013);
        byte[] bytes1 = {};
        EncodedStrings.decode(bytes1, new byte[]{});
        new String(bytes1, charset).intern();
        byte[] bytes2 = {};
        EncodedStrings.decode(bytes2, new byte[]{});
        new String(bytes2, charset).intern();
        final NodeExtras session = this.session;
        Object next = runtimeComposer.nextSlot();
        // The first composition finds the slot empty and stores a state starting at 0; later
        // passes reuse it.
        if (next == RuntimeComposer.ComposerConstants.empty) {
            next = new LongStateHolder(0L);
            runtimeComposer.updateValue(next);
        }
        final LongState timeout = (LongState) next;
        byte[] bytes3 = {};
        EncodedStrings.decode(bytes3, new byte[]{});
        new String(bytes3, charset).intern();
        final boolean changedLong = runtimeComposer.changedLong(300L);
        final ValueSupplier4 value = this.onTimeout;
        // The non-short-circuit | keeps both change checks running on each call, so composer reads
        // stay in the same order.
        boolean changedReference = changedLong | runtimeComposer.changedReference(value);
        Object next2 = runtimeComposer.nextSlot();
        // The action is rebuilt only on first use or when onTimeout changes, since 300 is
        // constant.
        if (changedReference || next2 == RuntimeComposer.ComposerConstants.empty) {
            next2 = new ThrottledAction(value, timeout);
            runtimeComposer.updateValue(next2);
        }
        Modifier result = ClickModifiers.clickable(modifier3, session, null, false, null, (ValueSupplier4) next2, 28);
        runtimeComposer.endBlock();
        return result;
    }
}
