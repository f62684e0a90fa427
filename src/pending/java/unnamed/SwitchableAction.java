/*
 * One Function0 class serves three actions chosen by actionType. 0 runs an optional callback and
 * returns Unit. 1 looks up a TvPosterCell's main image view. Any other value reads an
 * AnimatedRequest's current offset as a Float. payload must have the type its action expects, or
 * the cast throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchableAction implements Function0 {
    public final int actionType;
    public final Object payload;

    public SwitchableAction(int actionType, Object payload) {
        this.actionType = actionType;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.actionType) {
            case 0: {
                Function0 callback = (Function0) this.payload;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TvPosterCell cell = (TvPosterCell) this.payload;
                return TvPosterCell.findMainImageView(cell);
            }
            default: {
                AnimatedRequest request = (AnimatedRequest) this.payload;
                return Float.valueOf((float) request.state.offset.current());
            }
        }
    }
}
