/*
 * Maps a TagProduct to the result of MessageFormatter.format applied to its key and the string
 * "pop_".
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PopKeyMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        TagProduct storeKey = (TagProduct) p0;
        return MessageFormatter.format(storeKey.key, "pop_");
    }
}
