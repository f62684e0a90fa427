/*
 * Handles a Throwable by first reporting it, then closing the channel's buffer with it as the
 * cause. It then drains the buffer, giving every leftover element to onUndelivered along with that
 * same cause.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ErrorHandlerLambda extends Lambda implements Function1 {
    public final ErrorCallback onError;
    public final ResultChannel<Object> channel;
    public final Function2<Object, Throwable, Unit> onUndelivered;

    public ErrorHandlerLambda(ErrorCallback errorCallback, ResultChannel resultChannel, Function2 function2) {
        super(1);
        this.onError = errorCallback;
        this.channel = resultChannel;
        this.onUndelivered = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a Throwable throws ClassCastException before anything is
        // reported.
        Throwable th = (Throwable) obj;
        this.onError.invoke(th);
        ChannelBuffer channelBuffer = this.channel.buffer;
        // The buffer is closed before the drain, so the loop reads from a buffer that is already
        // closed.
        channelBuffer.close(th, false);
        while (true) {
            // Each taken value is unwrapped before it is tested for null.
            Object element = ChannelUtils.unwrap(channelBuffer.take());
            if (element != null) {
                this.onUndelivered.invoke(element, th);
                Unit unit = Unit.INSTANCE;
            }
            // The first null taken ends the drain.
            if (element == null) {
                return Unit.INSTANCE;
            }
        }
    }
}
