/*
 * Adapts a two-argument callback into a no-argument function. The constructor captures the
 * callback, an index and a section item, and each invoke call passes the index and the item's
 * title to the callback and then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CallbackInvoker implements Function0 {

    public final Function2 callback;
    public final int $index;
    public final SectionItem $option;

    public CallbackInvoker(Function2 $callback, int $index, SectionItem $option) {


        super();

        this.callback = $callback;

        this.$index = $index;

        this.$option = $option;
    }

    @Override
    public final Object invoke() {


        final Function2 handler = this.callback;
        Integer index = this.$index;
        String title = this.$option.title;
        handler.invoke(index, title);

        return Unit.INSTANCE;
    }


}
