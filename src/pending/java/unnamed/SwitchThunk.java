/*
 * Zero-argument function whose behaviour is picked by kind: 0 reports drag progress of an
 * AnchoredDragState, 1 runs a wrapped Function0 and returns Unit, and any other kind converts an
 * ExoPlayer through fromPlayer.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import com.misazo.player.presentation.mobile.component.MonomaxPlayerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchThunk implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchThunk(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        float fraction;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Progress of the offset from the current anchor towards the target anchor, clamped to [0, 1].
                AnchoredDragState state = (AnchoredDragState) obj;
                float fromPosition = state.getAnchors().positionOf(state.currentValue.getValue());
                float distance = state.getAnchors().positionOf(state.targetValue.getValue()) - fromPosition;
                float absDistance = Math.abs(distance);
                // A NaN or near-zero gap between anchors counts as already arrived, which also
                // avoids dividing by zero.
                if (Float.isNaN(absDistance) || absDistance <= 1.0E-6f) {
                    fraction = 1.0f;
                } else {
                    // Example: current anchor at 0, target at 200, offset 50 gives 0.25; values
                    // within 1e-6 of either end snap to 0 or 1.
                    fraction = (state.requireOffset() - fromPosition) / distance;
                    if (fraction < 1.0E-6f) {
                        fraction = 0.0f;
                    } else if (fraction > 0.999999f) {
                        fraction = 1.0f;
                    }
                }
                return Float.valueOf(fraction);
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                return MonomaxPlayerKt.fromPlayer((ExoPlayer) obj);
        }
    }
}
