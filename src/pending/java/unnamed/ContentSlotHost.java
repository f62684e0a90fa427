/*
 * Wraps SlotContent.render in a restartable Compose group. It records which of its two parameters
 * changed, and it registers a ContentSlotHostRestart holding the same arguments with the scope
 * from endRestartGroup.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ContentSlotHost {
    public static final void render(ich state, androidx.compose.runtime.internal.ComposableLambda contentColor, Composer composer, int i) {
        int dirty;
        ComposerImpl restartComposer = composer.startRestartGroup(2080741862);
        // Bits the caller left unset are filled in from the composer: the first parameter gets 4
        // if changed and 2 if not, the second gets 32 or 16; e.g. i = 0 with both unchanged gives
        // dirty = 18.
        if ((i & 6) == 0) {
            dirty = i | (restartComposer.changed(state) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= restartComposer.changed(contentColor) ? 32 : 16;
        }
        // dirty & 19 equals 18 only when both unchanged bits are set and bit 0 is clear.
        // SlotContent.render receives dirty & 126, which keeps just the two parameters' bits.
        if (restartComposer.o(dirty & 1, (dirty & 19) != 18)) {
            SlotContent.render(state, contentColor, restartComposer, dirty & 126);
        } else {
            restartComposer.B();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Stores the original i rather than dirty, so a restart works out the changed bits
            // again.
            scope.d = new ContentSlotHostRestart(state, contentColor, i);
        }
    }
}
