/*
 * Maps a Collection input to a value built by a com.google.common.collect.o.b builder, except that
 * an input which is already an o whose j() returns false is returned unchanged. For a z input with
 * a recognised count table it copies elements and counts by index; for other z inputs it copies
 * each entry with its count; for any other collection it adds elements one at a time. The
 * builder's d() supplies the result.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;

public final class MultisetCopyFunction implements ValueMapper {
    @Override
    public final Object apply(Object input) {
        com.google.common.collect.j immutableList;
        Collection collection = (Collection) input;
        if (collection instanceof com.google.common.collect.o) {
            immutableList = (com.google.common.collect.o) collection;
            if (!immutableList.j()) {
                return immutableList;
            }
        }
        boolean isMultiset = collection instanceof com.google.common.collect.z;
        // The initial size is I().size() for a z input and 11 otherwise.
        com.google.common.collect.o.b builder = new com.google.common.collect.o.b(isMultiset ? ((com.google.common.collect.z) collection).I().size() : 11);
        Objects.requireNonNull(builder.a);
        if (isMultiset) {
            com.google.common.collect.z multiset = (com.google.common.collect.z) collection;
            // Only e and f instances expose a count table; any other z falls back to iterating its
            // entry set.
            com.google.common.collect.b0 counts = multiset instanceof com.google.common.collect.e0 ? ((com.google.common.collect.e0) multiset).e : multiset instanceof com.google.common.collect.f ? ((com.google.common.collect.f) multiset).c : null;
            if (counts != null) {
                com.google.common.collect.b0 builderCounts = builder.a;
                // Before copying, the builder's table is grown to the larger of its own c and the
                // source's c.
                builderCounts.a(Math.max(builderCounts.c, counts.c));
                // Walk the backing count table directly; -1 marks the end.
                int index = counts.c == 0 ? -1 : 0;
                // The index runs from 0 to c - 1 and then becomes -1 to stop; when c is 0 the loop
                // never runs. Example: c = 3 visits 0, 1 and 2.
                while (index >= 0) {
                    Preconditions.checkElementIndex(index, counts.c);
                    Object element = counts.a[index];
                    builder.c(counts.c(index), element);
                    index++;
                    if (index >= counts.c) {
                        index = -1;
                    }
                }
            } else {
                Set entrySet = multiset.entrySet();
                com.google.common.collect.b0 builderCounts = builder.a;
                builderCounts.a(Math.max(builderCounts.c, entrySet.size()));
                for (com.google.common.collect.z.a entry : (Set<com.google.common.collect.z.a>) multiset.entrySet()) {
                    Object element = entry.a();
                    builder.c(entry.getCount(), element);
                }
            }
        } else {
            // Each element is added on its own, so repeated elements are added once per
            // occurrence.
            for (Object element : collection) {
                builder.a(element);
            }
        }
        return builder.d();
    }
}
