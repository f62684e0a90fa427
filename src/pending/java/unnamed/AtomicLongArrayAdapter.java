/*
 * Converts between a streamed sequence and an AtomicLongArray by delegating each element to an
 * element adapter. Reading calls e on the reader, reads elements while h0 reports more, calls A,
 * then copies the collected longs into a new array. Writing calls h, passes each element to the
 * element adapter as a Long, then calls A.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongArrayAdapter extends qvh {
    public final qvh elementAdapter;

    public AtomicLongArrayAdapter(qvh adapter) {
        this.elementAdapter = adapter;
    }

    @Override // unnamed.qvh
    public final Object b(g68 reader) throws IOException {
        // The final length is unknown until h0 returns false, so values are gathered in a list
        // first and the AtomicLongArray is sized afterwards; three elements read give a length-3
        // array.
        ArrayList arrayList = new ArrayList();
        reader.e();
        while (reader.h0()) {
            // The element adapter may return any Number; longValue truncates a fractional value,
            // so 2.9 is stored as 2.
            arrayList.add(Long.valueOf(((Number) this.elementAdapter.b(reader)).longValue()));
        }
        reader.A();
        int size = arrayList.size();
        AtomicLongArray atomicLongArray = new AtomicLongArray(size);
        for (int i = 0; i < size; i++) {
            atomicLongArray.set(i, ((Long) arrayList.get(i)).longValue());
        }
        return atomicLongArray;
    }

    @Override // unnamed.qvh
    public final void c(c78 writer, Object obj) throws IOException {
        AtomicLongArray atomicLongArray = (AtomicLongArray) obj;
        writer.h();
        int length = atomicLongArray.length();
        for (int i = 0; i < length; i++) {
            // Each element is boxed to Long because the element adapter's c takes an Object.
            Long valueOf = Long.valueOf(atomicLongArray.get(i));
            this.elementAdapter.c(writer, valueOf);
        }
        writer.A();
    }
}
