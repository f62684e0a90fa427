package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

// Appends the holder's current item value to a target list, if present, and reports whether it did
public final class ListAppender implements Function1 {

    public final ListHolder holder;

    public ListAppender(ListHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        List target = (List) obj;

        ListHolder holderState = this.holder;
        // source.get() is called twice, and this relies on it returning the same non-null item
        // both times.
        if (holderState.source.get() != null) {
            // Retrieve item wrapped by holder
            Item item = holderState.source.get();
            // Extract value from item and append to target list
            target.add(item.value);
            // The true or false result tells the caller whether a value was appended.
            return true;
        } else {
            return false;
        }
    }
}
