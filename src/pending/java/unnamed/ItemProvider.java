/*
 * An indexed item source for Compose. Implementers supply the count and the binding. By default,
 * lookups find nothing and keys are DefaultItemKey of the index.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface ItemProvider {
    int getCount();

    void bindItem(int index, Object item, Composer composer, int changed);

    default Object getItem(int index) {
        return null;
    }

    default int indexOf(Object item) {
        return -1;
    }

    default Object createItem(int index) {
        return new DefaultItemKey(index);
    }
}
