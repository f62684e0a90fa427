/*
 * Singleton mapping over strings: names of length 0 or 1 are returned unchanged, and longer ones
 * go through DescriptorJoiner.wrap.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Wraps name for non-primitive descriptor
public final class DescriptorNameMapper extends Lambda implements Function1 {
    public static final DescriptorNameMapper INSTANCE = new DescriptorNameMapper(1);

    public DescriptorNameMapper(int i) {
        super(i);
    }

    // Wrap in L...; if length > 1
    @Override
    public final Object invoke(Object p1) {
        String str = (String) p1;
        // A null argument fails here with NullPointerException, before the length test.
        str.getClass();
        // For example, "I" has length 1 and is returned as is, while "java/lang/String" has length
        // 16 and is wrapped.
        boolean needsWrap = str.length() > 1;
        return needsWrap ? DescriptorJoiner.wrap(';', "L", str) : str;
    }
}
