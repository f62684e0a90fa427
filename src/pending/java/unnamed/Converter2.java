/*
 * Single-method interface that turns a ConverterSource into a ConvertedValue of its two type
 * parameters.
 */
package unnamed;

public interface Converter2<T, Y> {
    ConvertedValue<T, Y> convert(ConverterSource source);
}
