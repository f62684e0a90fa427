/*
 * Tracks nested child composition on a ComposerImpl: start raises its childrenComposing count and
 * dispose lowers it, so calls must come in matched pairs.
 */
package unnamed;

import androidx.compose.runtime.ComposerImpl;

public final class ActiveCounter implements StartEndCallback {
    public final ComposerImpl composer;

    public ActiveCounter(ComposerImpl composer) {
        this.composer = composer;
    }

    @Override
    public final void start() {
        this.composer.childrenComposing++;
    }

    @Override
    public final void dispose() {
        this.composer.childrenComposing--;
    }
}
