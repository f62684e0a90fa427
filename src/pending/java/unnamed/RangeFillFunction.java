/*
 * Fills keys for the part of one IndexInterval that overlaps startIndex..endIndex, writing each
 * key to both cache and holder's keys array at the index minus holder.offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RangeFillFunction implements Function1 {
    public final int startIndex;
    public final int endIndex;
    public final IndexKeyMap cache;
    public final KeyWindow holder;

    public RangeFillFunction(int startIndex, int endIndex, IndexKeyMap cache, KeyWindow holder) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.cache = cache;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object arg) {
        IndexInterval interval = (IndexInterval) arg;
        Function1 keyFn = interval.value.getKey();
        int sourceStart = interval.startIndex;
        int from = Math.max(startIndex, sourceStart);
        // Example: range 5..12 and an interval starting at 10 with size 4 give from 10 and to 12,
        // so keyFn sees offsets 0 to 2; with no overlap the loop is skipped.
        int to = Math.min(endIndex, (interval.size + sourceStart) - 1);
        if (from <= to) {
            while (true) {
                Object key;
                // A missing key function or a null key falls back to an IndexKey for the absolute
                // index.
                if (keyFn == null || (key = keyFn.invoke(from - sourceStart)) == null) {
                    key = new IndexKey(from);
                }

                cache.put(from, key);
                KeyWindow holder = this.holder;
                holder.keys[from - holder.offset] = key;
                if (from == to) {
                    break;
                }
                from++;
            }
        }
        return Unit.INSTANCE;
    }
}
