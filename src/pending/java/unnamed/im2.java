package unnamed;

import java.util.Comparator;

public final class im2 implements Comparator {
    public final yf6[] a;

    public im2(yf6[] a) {
        this.a = a;
    }

    @Override
    public final int compare(Object t, Object t2) {
        for (yf6 selector : this.a) {
            int diff = bg1.a((Comparable) selector.invoke(t), (Comparable) selector.invoke(t2));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
