/*
 * A consumer that casts each item to Item and calls its process method.
 */
package unnamed;

import java.util.function.Consumer;

public final class ItemConsumer implements Consumer {
    @Override
    public final void accept(Object item) {
        Item item2 = (Item) item;
        Tag defaultTag = Tags.DEFAULT_TAG;
        item2.process();
    }
}
