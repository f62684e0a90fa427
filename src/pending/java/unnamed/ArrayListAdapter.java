/*
 * Builds ArrayList results for a collection serializer base: the constructor hands the element
 * source to the base and wraps that source's descriptor in an ArrayListDescriptor, and the
 * overrides create an empty list, report its size, insert elements at given positions and return
 * the list as the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListAdapter<E> extends CollectionSerializerBase {
    public final ArrayListDescriptor descriptor;

    public ArrayListAdapter(DualSource dualSource) {
        super(Objects.requireNonNull(dualSource));
        this.descriptor = new ArrayListDescriptor(Objects.requireNonNull(dualSource.getDescriptor()));
    }

    @Override
    public final Object builder() {
        return new ArrayList();
    }

    @Override
    public final int builderSize(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList.size();
    }

    @Override
    public final Object toBuilder(Object obj) {
        throw null;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object toResult(Object obj) {
        // The builder list itself is the result, with no copy, so any later change to the builder
        // shows in the returned value.
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        return arrayList;
    }

    @Override
    public final void insert(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        arrayList.getClass();
        // add(i, ...) shifts later elements right, so i must be between 0 and the current size or
        // ArrayList throws IndexOutOfBoundsException.
        arrayList.add(i, obj2);
    }
}
