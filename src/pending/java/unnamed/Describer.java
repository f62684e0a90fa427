/*
 * Turns a value into a string description, given decoding options.
 */
package unnamed;

public interface Describer<T> {

    public abstract String describe(T arg, DecodeOptions params);
}
