/*
 * Holds values created once at class load: a buffer from fixedBuffer(0) and two separate Options,
 * each from its own defaultOptions call.
 */
package unnamed;

public final class Defaults4 {
    public static final ZeroBuffer zeroBuffer = OptionFactory.fixedBuffer(0);
    public static final Options primaryOptions = OptionFactory.defaultOptions();
    public static final Options secondaryOptions = OptionFactory.defaultOptions();

}
