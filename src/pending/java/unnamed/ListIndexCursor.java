/*
 * Walks a JsonArray as a sequence of indexed elements. The decimal string of each index serves as
 * the element name and is parsed back when that element is read.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ListIndexCursor extends AbstractJsonTreeDecoder {
    public final JsonArray list;
    public final int size;

    public int index;

    public ListIndexCursor(Json json, JsonArray jsonArray) {
        super(json, jsonArray, null);
        list = jsonArray;
        size = jsonArray.size();
        index = -1;
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor descriptor) {
        descriptor.getClass();
        // Yields 0 through size - 1, then -1 on every later call. An empty array returns -1 at
        // once, because index starts at -1.
        if (index >= size - 1) {
            return -1;
        }
        int i = index + 1;
        index = i;
        return i;
    }

    @Override
    public final JsonElement currentElement(String str) {
        str.getClass();
        return list.get(Integer.parseInt(str));
    }

    @Override
    public final JsonElement getValue() {
        return list;
    }

    @Override
    public final String elementName(SerialDescriptor descriptor, int index) {
        descriptor.getClass();
        return String.valueOf(index);
    }
}
