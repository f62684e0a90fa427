/*
 * When invoked with no arguments, passes one stored FastTrackOption first to first and then to
 * second, and returns Unit.a. If first throws, second is not called.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DualInvocation implements Function0 {
    public final Function1 first;
    public final FastTrackOption target;
    public final Function1 second;

    public DualInvocation(Function1 first, FastTrackOption target, Function1 second) {
        this.first = first;
        this.target = target;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Function1 function1 = this.first;
        FastTrackOption fastTrackOption = this.target;
        function1.invoke(fastTrackOption);
        this.second.invoke(fastTrackOption);
        return Unit.a;
    }
}
