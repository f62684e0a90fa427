/*
 * Flips a boolean visibility state. When it ends up true, stores in resultState an annotated
 * string built from key and timeout by TrackListComposables.buildTrackGroup; returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;

public final class ToggleFavoriteAction implements Function0 {
    public final MutableState visibleState;
    public final String key;
    public final long timeout;
    public final MutableState resultState;

    public ToggleFavoriteAction(
            MutableState visibleState,
            String key,
            long timeout,
            MutableState resultState
    ) {
        this.visibleState = visibleState;
        this.key = key;
        this.timeout = timeout;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(!((Boolean) this.visibleState.getValue()).booleanValue());
        // The value is read back after the flip, so going from false to true rebuilds the group,
        // while going from true to false leaves resultState unchanged.
        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            AnnotatedString group = TrackListComposables.buildTrackGroup(this.key, this.timeout);
            this.resultState.setValue(group);
        }
        return Unit.a;
    }
}
