/*
 * Reads and writes an AtomicIntegerArray as a flat array of ints on a token stream. read collects
 * the values into a list first, because the count is only known at endArray, then copies them into
 * a fixed-size AtomicIntegerArray. write emits the elements in index order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerArray;

public final class AtomicIntegerArrayAdapter extends StreamAdapter {
    @Override
    public final Object read(TokenReader reader) throws IOException {
        ArrayList arrayList = new ArrayList();
        reader.beginArray();
        while (reader.hasNext()) {
            try {
                arrayList.add(Integer.valueOf(reader.nextInt()));
            } catch (NumberFormatException e) {
                // An element that cannot be read as an int surfaces as MalformedDataException,
                // which wraps the original cause.
                throw new MalformedDataException(e);
            }
        }
        reader.endArray();
        int size = arrayList.size();
        AtomicIntegerArray atomicIntegerArray = new AtomicIntegerArray(size);
        for (int i = 0; i < size; i++) {
            atomicIntegerArray.set(i, ((Integer) arrayList.get(i)).intValue());
        }
        return atomicIntegerArray;
    }

    @Override
    public final void write(TokenWriter writer, Object obj) throws IOException {
        AtomicIntegerArray atomicIntegerArray2 = (AtomicIntegerArray) obj;
        writer.beginArray();
        int length = atomicIntegerArray2.length();
        for (int i = 0; i < length; i++) {
            writer.value(atomicIntegerArray2.get(i));
        }
        writer.endArray();
    }
}
