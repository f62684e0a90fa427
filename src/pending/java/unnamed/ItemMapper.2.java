/*
 * Turns an index into the mapper's result for the list element at that position.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemMapper implements Function1 {

    public final KeyStringMapper $keyKIndexedStringMapper;
    public final List $contentItemList;

    public ItemMapper(KeyStringMapper keyStringMapper, List list) {
        this.$keyKIndexedStringMapper = keyStringMapper;
        this.$contentItemList = list;
    }

    @Override
    public final Object invoke(Object object) {
        // The index must lie within the list's bounds; otherwise List.get throws
        // IndexOutOfBoundsException before the mapper runs.
        int index = ((Number)object).intValue();
        return this.$keyKIndexedStringMapper.invoke(this.$contentItemList.get(index));
    }
}
