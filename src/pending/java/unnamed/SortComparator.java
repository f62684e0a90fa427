/*
 * Comparator with two modes chosen by kind. Kind 0 orders lists by their largest e74.a element;
 * any other kind orders uxf.a values by field a, lowest first.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {

        switch (this.kind) {
            case 0:
                List group1 = (List) lhs;
                List group2 = (List) rhs;
                // Collections.max throws NoSuchElementException on an empty group, so both lists
                // must be non-empty.
                e74.a rank1 = (e74.a) Collections.max(group1);
                e74.a rank2 = (e74.a) Collections.max(group2);

                return rank1.compareTo(rank2);
            default:
                uxf.a t1 = (uxf.a) lhs;
                uxf.a t2 = (uxf.a) rhs;
                // For example, a = 3 against a = 5 gives -2, so the first sorts earlier.
                return t1.a - t2.a;

        }
    }
}
