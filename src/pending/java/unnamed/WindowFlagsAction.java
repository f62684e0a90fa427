package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WindowFlagsAction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        OverlayComposable overlayComposable = (OverlayComposable) obj;
        overlayComposable.getClass();
        OverlayComposable.show(overlayComposable, 10, null, ComposableSingletons.rowContent, 6);
        return Unit.INSTANCE;
    }
}
