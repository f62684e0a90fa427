/*
 * Base codec for maps that encodes each entry as two consecutive elements, key then value, and
 * decodes them back into a mutable map builder. Keys and values use their own serializers, while
 * subclasses supply the descriptor, size and iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public abstract class MapSerializer<Key, Value, Collection, Builder extends Map<Key, Value>>
        extends CollectionCodecBase<Map.Entry<? extends Key, ? extends Value>, Collection, Builder> {
    public final DualSource<Key> keySerializer;
    public final DualSource<Value> valueSerializer;

    public MapSerializer(DualSource keySerializer, DualSource valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public final void readEntry(StructureDecoder decoder, int index, Object builder) {
        Map map = (Map) builder;
        map.getClass();
        // The key is read at the given index, and the decoder must then report index + 1 for the
        // value; for example, a key at 4 needs its value at 5, and anything else raises an error.
        Object key = decoder.readElement(getDescriptor(), index, (ReadStrategy) keySerializer, null);
        int valueIndex = decoder.nextIndex(getDescriptor());
        if (valueIndex != index + 1) {
            Failures.raise(Texts.concat("Value must follow key in a map, index for key: ", index, ", returned index for value: ", valueIndex));
            return;
        }
        // For a repeated key whose value kind is not a BasicKind, the existing value is passed to
        // the decoder so it can build on it; basic values are read fresh and replace the old one.
        boolean containsKey = map.containsKey(key);
        WriteStrategy valueStrategy = this.valueSerializer;
        map.put(key, (containsKey && !(valueStrategy.getDescriptor().getKind() instanceof BasicKind)) ? decoder.readElement(getDescriptor(), valueIndex, (ReadStrategy) valueStrategy, MapLookups.getValue(key, map)) : decoder.readElement(getDescriptor(), valueIndex, (ReadStrategy) valueStrategy, null));
    }

    @Override
    public final void serialize(Encoder2 encoder, Collection collection) {
        sizeOf(collection);
        FormatDescriptor descriptor = getDescriptor();
        StructureEncoder structure = encoder.beginStructure(descriptor);
        int i = 0;
        for (Iterator iterator = iteratorOf(collection); iterator.hasNext(); iterator = iterator) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            Object value = entry.getValue();
            FormatDescriptor descriptor2 = getDescriptor();
            // Each entry takes indices i and i + 1, so the first entry writes 0 and 1 and the
            // second writes 2 and 3, matching what readEntry expects.
            int i2 = i + 1;
            structure.writeElement(descriptor2, i, (WriteStrategy) this.keySerializer, key);
            i += 2;
            structure.writeElement(getDescriptor(), i2, (WriteStrategy) this.valueSerializer, value);
        }
        // The structure is ended with the same descriptor it was begun with.
        structure.end(descriptor);
    }
}
