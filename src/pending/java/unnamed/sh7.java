/*
 * List type with a nested view class a that exposes the window [fromIndex, toIndex) of another
 * sh7. The view keeps a reference to the source instead of copying it. Its size is the window
 * length, get adds the window start to the index, and subList builds a new view over the same
 * source.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface sh7<E> extends List<E>, Collection, s98 {

    final class a<E> extends c2<E> implements sh7<E> {
        public final sh7<E> a;
        public final int b;
        public final int c;

        public a(sh7<? extends E> source, int fromIndex, int toIndex) {
            super(0);
            a = (sh7<E>) source;
            this.b = fromIndex;
            kxa.c(fromIndex, toIndex, source.size());
            c = toIndex - fromIndex;
        }

        @Override
        public final int a() {
            return c;
        }

        @Override
        public final E get(int index) {
            kxa.a(index, c);
            int position = b + index;
            return a.get(position);
        }

        @Override
        public final List subList(int fromIndex, int toIndex) {
            kxa.c(fromIndex, toIndex, c);
            int start = this.b;
            // Views never nest. A view starting at 2 asked for subList(1, 3) becomes a view over
            // the original list's [3, 5), and the bounds are checked against this view's length c.
            return new sh7.a<>(a, fromIndex + start, start + toIndex);
        }
    }
}
