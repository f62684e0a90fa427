/*
 * Holds a type table's type entries as a list, looked up by position. When the table's flag bit 0
 * is set, every entry from the first-nullable index onward is replaced by a nullable copy built
 * through the message builder, and the entries before it are kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    public final List<TypeMessage> items;

    public ItemList(TypeTableMessage table) {
        table.getClass();
        List types = table.types;
        // Bit 0 marks that firstNullable is present; without it the table's own list is kept
        // unchanged.
        if ((table.bitField & 1) == 1) {
            int firstNullable = table.firstNullable;
            types.getClass();
            Iterable iterable = (Iterable)types;
            ArrayList list = new ArrayList<>(CollectionUtils2.sizeOrDefault(iterable, 10));
            int index = 0;
            for (Object element : iterable) {
                int nextIndex = index + 1;
                // The index turns negative only after int overflow, which is reported as an error.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                TypeMessage type = (TypeMessage)element;
                // types from the first nullable index on are rebuilt as nullable
                if (index >= firstNullable) {
                    type.getClass();
                    TypeMessage.Builder builder = TypeMessage.newBuilder(type);
                    // Example: with four types and firstNullable 2, entries 2 and 3 get bit 1 set
                    // and nullable true, while entries 0 and 1 are kept as they were.
                    builder.bitField |= 2;
                    builder.nullable = true;
                    type = builder.buildPartial();
                    // buildPartial does not validate, so the result is checked here and an
                    // incomplete message throws.
                    if (!type.isInitialized()) {
                        throw new IncompleteMessageException();
                    }
                }
                list.add(type);
                index = nextIndex;
            }
            types = list;
        }
        types.getClass();
        this.items = types;
    }

    public final TypeMessage getItem(int n) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        return this.items.get(n);
    }
}
