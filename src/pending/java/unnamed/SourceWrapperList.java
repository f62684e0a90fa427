/*
 * For each dya in the given list, in order, builds an mnf wrapper from the list stored in b.b and
 * records the value of c.c(), so all three lists line up by index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SourceWrapperList {
    public final List<dya> sources;
    public final ArrayList wrappers;
    public final ArrayList results;

    public SourceWrapperList(List<dya> list) {
        this.sources = list;
        this.wrappers = new ArrayList(list.size());
        this.results = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ix0 holder = list.get(i).b;
            this.wrappers.add(new mnf((List) holder.b));
            this.results.add(list.get(i).c.c());
        }
    }
}
