package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFavoriteAction implements Function0 {
    public final vfb visibleState;
    public final String key;
    public final long timeout;
    public final vfb resultState;

    public ToggleFavoriteAction(
            vfb visibleState,
            String key,
            long timeout,
            vfb resultState
    ) {
        this.visibleState = visibleState;
        this.key = key;
        this.timeout = timeout;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        this.visibleState.setValue(!((Boolean) this.visibleState.getValue()).booleanValue());
        if (((Boolean) this.visibleState.getValue()).booleanValue()) {
            AnnotatedText group = TrackListComposables.buildTrackGroup(this.key, this.timeout);
            this.resultState.setValue(group);
        }
        return Unit.a;
    }
}
