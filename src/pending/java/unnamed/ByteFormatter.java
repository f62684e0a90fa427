/*
 * A Function1 singleton that turns a Number into a String through String.format, with the number
 * narrowed to a byte argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ByteFormatter extends yf8 implements Function1 {
    public static final ByteFormatter INSTANCE = new ByteFormatter(1);

    @Override // unnamed.jb6
    public final Object invoke(Object obj) {
        // byteValue keeps only the low eight bits, so an input of 300 becomes 44 before
        // formatting.
        return String.format("", Byte.valueOf(((Number) obj).byteValue()));
    }

    public ByteFormatter(int arity) {
        super(arity);
    }
}
