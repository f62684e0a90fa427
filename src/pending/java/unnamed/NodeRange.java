/*
 * Iterable view of the entry at one index of a qff table, stamped with the modification count the
 * table had when the view was made. iterator calls sff.g() when the table's x no longer matches
 * that stamp. It then returns an mjf iterator if F0 finds an af6 anchor at the index, or an mq6
 * iterator over the following positions otherwise.
 */
package unnamed;

import java.util.Iterator;

public final class NodeRange implements bx2, Iterable<Object>, s98 {
    public final qff table;
    public final int index;
    public final int modCount;

    public NodeRange(qff table, int index, int modCount) {
        this.table = table;
        this.index = index;
        this.modCount = modCount;
    }

    @Override
    public final Iterator<Object> iterator() {
        qff slots = this.table;
        if (slots.x != this.modCount) {
            sff.g();
        }
        int start = this.index;
        af6 anchor = slots.F0(start);
        if (anchor != null) {
            return new mjf(slots, start, anchor, new il(start));
        }
        // The range ends at start + sff.a(q, start): for start 4 and an sff.a result of 3,
        // iteration covers positions 5 up to 7.
        return new mq6(slots, start + 1, sff.a(slots.q, start) + start);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof NodeRange) && ((NodeRange) obj).index == this.index && ((NodeRange) obj).modCount == this.modCount && ((NodeRange) obj).table == this.table) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // modCount is left out, which still keeps equal objects equal in hash because equals
        // requires the same index and the same table instance.
        return this.index + (this.table.hashCode() * 31);
    }
}
