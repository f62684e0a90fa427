/*
 * Supplies wal.b.get().n0() cast to int and boxed as an Integer; MAX_COUNT holds an iu built with
 * 1022.
 */
package unnamed;

import java.util.List;

public final class MaxCountProvider implements gtl {
    public static final iu MAX_COUNT = new iu(1022);
    public static final MaxCountProvider instance = new MaxCountProvider();

    @Override
    public Object zza() {
        List list = wnm.a;
        return Integer.valueOf((int) wal.b.get().n0());
    }
}
