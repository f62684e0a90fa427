package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Functional object that calls a Controller action if a flag is set.
public final class ConditionalInvoker2 implements Function0 {
    public final boolean enabled;
    public final Controller controller;

    public ConditionalInvoker2(boolean flag, Controller controller) {
        this.enabled = flag;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.controller.trigger();
        }
        return Unit.INSTANCE;
    }
}
