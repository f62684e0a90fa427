/*
 * String constants, where TWO_LINES is built by TextConcat.concat from LINE, a newline and LINE
 * again.
 */
package unnamed;

public final class LineBreaks {
    public static final String LINE = TextRepeater.repeat(10, "");
    public static final String TWO_LINES = TextConcat.concat(LineBreaks.LINE, "\n", LineBreaks.LINE);
}
