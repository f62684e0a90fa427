package unnamed;

import java.util.function.Function;

public final class BitCountFunction implements Function {
    @Override 
    public final Object apply(Object obj) {
        return Integer.bitCount(((Integer) obj).intValue());
    }
}
