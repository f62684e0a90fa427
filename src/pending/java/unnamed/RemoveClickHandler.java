/*
 * A Kotlin two-argument callback that unboxes the position to an int and casts the value to a
 * String, then passes both to onClickRemove and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RemoveClickHandler implements Function2 {

    public final OnRemoveListener listener;

    @Override
    public final Object invoke(final Object position, final Object value) {
            // Any Number is accepted and truncated by intValue; other types fail the cast with
            // ClassCastException.
            int index = ((Number)position).intValue();
            final String key = (String)value;

            this.listener.onClickRemove(index, key);
            return Unit.a;
    }

    public RemoveClickHandler(final OnRemoveListener onRemoveListener) {

        this.listener = onRemoveListener;
    }
}
