/*
 * Callback that calls OverlayComposable.update on its argument with fixed values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UpdateRequestAction implements Function1 {

    @Override
    public final Object invoke(Object param) {
        OverlayComposable overlayComposable = (OverlayComposable) param;

        OverlayComposable.update(overlayComposable, 20, null, UpdateFlags.DEFAULT, 6);

        return Unit.INSTANCE;
    }
}
