/*
 * Takes the DurationValue produced by a wrapped supplier, converts it with the converter, turns it
 * into a long through DurationUtils.toLong and returns it wrapped in a PackedValue.
 */
package unnamed;

public final class DurationSupplier
implements ValueSupplier4 {
    public final DurationConverter converter;
    public final ValueSupplier4 supplier;

    public DurationSupplier(DurationConverter durationConverter, ValueSupplier4 valueSupplier4) {
        this.converter = durationConverter;
        this.supplier = valueSupplier4;
    }

    @Override
    public final Object invoke() {
        // A supplier result of any other type fails this cast with a ClassCastException.
        DurationValue durationValue = (DurationValue)this.supplier.invoke();
        long l = DurationUtils.toLong(this.converter.convert(durationValue));
        return new PackedValue(l);
    }
}
