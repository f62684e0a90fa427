/*
 * Failure callback for an element channel. It reports the throwable to onFailure and cancels the
 * owner's channel with it. It then drains whatever poll still yields, handing each element
 * together with the same throwable to onElement. The invocation argument must be a Throwable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ChannelCancellationHandler extends Lambda implements Function1 {
    public final FailureHandler $onFailure;
    public final RetryChannelOwner<Object> $this_attachRetryListeners;
    public final Function2<Object, Throwable, Unit> $onElement;

    public ChannelCancellationHandler(FailureHandler onFailure, RetryChannelOwner owner, Function2 onElement) {
        super(1);
        this.$onFailure = onFailure;
        this.$this_attachRetryListeners = owner;
        this.$onElement = onElement;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        this.$onFailure.invoke(th);
        ElementChannel channel = this.$this_attachRetryListeners.channel;
        // The cancel happens after onFailure and before the drain, so onElement calls always
        // follow both.
        channel.cancel(th, false);
        Unit result;
        // The loop stops at the first poll whose valueOrNull is null, so a channel with nothing
        // left produces no onElement calls.
        do {
            Object element = ChannelResult.valueOrNull(channel.poll());
            if (element != null) {
                this.$onElement.invoke(element, th);
                result = Unit.INSTANCE;
            } else {
                result = null;
            }
        } while (result != null);
        return Unit.INSTANCE;
    }
}
