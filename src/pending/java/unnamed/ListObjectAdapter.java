/*
 * Object adapter that keeps its items in an ArrayList. Each add, clear or removeRange mutates the
 * list first and then calls a.c or a.d with the affected start position and count.
 */
package unnamed;

import java.util.ArrayList;

public final class ListObjectAdapter extends androidx.leanback.widget.j {
    public final ArrayList items = new ArrayList<>();

    public ListObjectAdapter(androidx.leanback.widget.k selector) {
        super(selector);
        new ArrayList<>();
    }

    /**
     * a(i) returns the item at position i and b() returns the item count, both read straight from
     * items.
     */
    @Override
    public final Object a(int i) {
        return this.items.get(i);
    }

    @Override
    public final int b() {
        return this.items.size();
    }

    /**
     * New items go at the end, so the position passed to a.c is the old size.
     */
    public final void add(Object obj) {
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        arrayList.add(size, obj);
        a.c(size, 1);
    }

    public final void clear() {
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        if (size != 0) {
            arrayList.clear();
            a.d(0, size);
        }
    }

    /**
     * The count is clamped to the items that remain from position i; for 5 items, removeRange(3,
     * 10) removes 2, and a count of 0 or less returns without calling a.d.
     */
    public final void removeRange(int i, int i2) {
        ArrayList arrayList = this.items;
        int min = Math.min(i2, arrayList.size() - i);
        if (min <= 0) {
            return;
        }
        for (int i3 = 0; i3 < min; i3++) {
            arrayList.remove(i);
        }
        a.d(i, min);
    }

    public ListObjectAdapter() {
        new ArrayList<>();
    }
}
