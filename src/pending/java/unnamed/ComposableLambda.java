/*
 * Wraps a three-argument composable content function and decides, from the incoming change flags,
 * whether to run it or skip it. It casts the arguments to a page item, a composer and an int flag
 * word. If the flags do not yet say whether the item changed, it asks the composer and marks the
 * result. It then runs the content with the masked flags, or tells the composer to skip.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableLambda implements Function3 {
    public final Function3 content;

    public ComposableLambda(Function3 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object itemArg, Object composerArg, Object flagsArg) {
        int dirty;
        PageItem pageItem = (PageItem) itemArg;
        RuntimeComposer composer = (RuntimeComposer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        byte[] bArr = {};
        ComposeHelpers2.decryptBytes(bArr,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(bArr, charset).intern();
        pageItem.getClass();
        byte[] bArr2 = {};
        ComposeHelpers2.decryptBytes(bArr2,
                new byte[]{});
        new String(bArr2, charset).intern();
        // Neither bit of mask 6 is set, so the item's change state is unknown; bit 8 chooses
        // object comparison over reference comparison, and the result is stored as 4 for changed
        // or 2 for unchanged.
        if ((flags & 6) == 0) {
            if ((flags & 8) == 0) {
                dirty = composer.changedReference(pageItem) ? 4 : 2;
            } else {
                dirty = composer.changedObject(pageItem) ? 4 : 2;
            }
            flags |= dirty;
        }
        // A flag word whose bits under mask 19 equal exactly 18 lets the composer skip; otherwise
        // the content runs with only bits 2, 4 and 8 passed on.
        if (composer.changedAt(flags & 1, (flags & 19) != 18)) {
            this.content.invoke(pageItem, composer, Integer.valueOf(flags & 14));
        } else {
            composer.beginBlock();
        }
        return Unit.INSTANCE;
    }
}
