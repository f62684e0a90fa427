/*
 * Replays ProfileScreenPreviewKt.preview with the stored lambda state and a fixed flag word,
 * returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Restart lambda that re-invokes the profile screen preview with the captured state.
 */
public final class ProfileScreenLambda implements Function2 {
    public final ComposableLambdaImpl state;

    public ProfileScreenLambda(ComposableLambdaImpl state, int variant) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RuntimeComposer $composer = (RuntimeComposer) obj;
        // Every replay uses the constant 55, which has bit 0 set, instead of a captured flag word.
        int changed = ChangedFlags.update(55);
        ProfileScreenPreviewKt.preview(this.state, $composer, changed);
        return Unit.INSTANCE;
    }
}
