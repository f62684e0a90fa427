/*
 * Compares two objects with each selector in array order and returns the first nonzero bg1.a
 * result on the selected Comparables, or 0 when all agree or the array is empty.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

public final class im2 implements Comparator {
    public final Function1[] a;

    public im2(Function1[] a) {
        this.a = a;
    }

    @Override
    public final int compare(Object t, Object t2) {
        for (Function1 selector : this.a) {
            int diff = bg1.a((Comparable) selector.invoke(t), (Comparable) selector.invoke(t2));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
