package unnamed;

public abstract class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only getValue() results are compared, so wrappers of different subclasses with equal
        // values are equal. A non-wrapper is never equal.
        if (!(obj instanceof ValueWrapper)) {
            return false;
        }
        if (!Equality.areEqual(getValue(), obj instanceof ValueWrapper ? ((ValueWrapper<?>) obj).getValue() : null)) {
            return false;
        }
        return true;
    }

    /**
     * equals, hashCode and toString all go through this method, so an override changes all three.
     */
    public T getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        T value = getValue();
        return value != null ? value.hashCode() : 0;
    }

    public abstract RequestResult request(RequestContext context);

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
