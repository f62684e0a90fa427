/*
 * Turns a Source into a ConvertedValue through its single convert method.
 */
package unnamed;

public interface Converter {
    ConvertedValue convert(Source source);
}
