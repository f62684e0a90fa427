package unnamed;

/**
 * Reads the value stored under this entry's key in the given object's map.
 */
public final class TypedMapEntry<K, V, T extends V> extends h0.a<K, V, T> {
    public final Object lookupValue(Object obj, MethodCallable methodCallable) {
        h0 actual = (h0) obj;
        actual.getClass();
        methodCallable.getClass();
        return actual.a().get(this.b);
    }

    public TypedMapEntry(vg8 type, int index) {
        super(type, index);
    }
}
