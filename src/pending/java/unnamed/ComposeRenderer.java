/*
 * Composable that renders a 150 by 289 sized container holding an episode row built from the
 * description, media item id and selection callback. It skips its body when nothing relevant
 * changed and registers a restart that calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;

public final class ComposeRenderer {
    public static final void render(String contentDescription, Function0 onSelected, int mediaItemId, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.h(-1853369968);
        // Each argument adds one of two bits: 4 or 2 for contentDescription, 32 or 16 for
        // mediaItemId, and 256 or 128 for onSelected, combined with the incoming changed flags.
        int dirty = (composerImpl.J(contentDescription) ? 4 : 2) | changed | (composerImpl.d(mediaItemId) ? 32 : 16) | (composerImpl.v(onSelected) ? 256 : 128);
        // The mask 0x93 keeps bit 1 and the low bit of each pair; it equals 146 only when bit 1 is
        // clear and all three tests gave 2, 16 and 128.
        if (composerImpl.o(dirty & 1, (dirty & 0x93) != 146)) {
            AppTheme.colors(composerImpl);
            AppTheme.colors(composerImpl);
            SizedContainer.render(150.0F, 289.0F, ComposableLambda.c(-1444078357, true, new EpisodeRowContent(mediaItemId, 0, onSelected, contentDescription), composerImpl), composerImpl, 384);
        } else {
            composerImpl.B();
        }
        ScopeUpdateScope scope = composerImpl.W();
        if (scope != null) {
            scope.onRestart = new ComposeRendererRestart(contentDescription, mediaItemId, onSelected, changed);
        }
    }
}
