/*
 * Zero-argument function that, on each invoke, builds a new EndButtonBehavior from the config
 * value found under "end_button_behavior".
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EndButtonBehaviorProvider
extends Lambda
implements Function0 {
    public final InitParams params;

    public EndButtonBehaviorProvider(InitParams params) {
        super(0);
        this.params = params;
    }

    @Override
    public final Object invoke() {
        return new EndButtonBehavior(this.params.config.lookup("end_button_behavior"));
    }
}
