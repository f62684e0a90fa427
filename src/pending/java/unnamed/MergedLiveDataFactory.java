/*
 * Builds a MergedLiveData fed by two sources and recomputed through a caller-supplied combine
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MergedLiveDataFactory {

    public static final Object lock = new Object();

    // Feeds the latest value of each source, together with the other's, into the combine function.
    public static final MergedLiveData mergeSources(ObservableData first, ObservableData second,
            Function2 combine) {
        MergedLiveData merged = new MergedLiveData<>();
        // Both update callbacks share these two holders in swapped order. Whichever source
        // changes, its callback sees its own latest value and the other source's last stored one.
        ValueRef firstValue = new ValueRef<>();
        ValueRef secondValue = new ValueRef<>();
        FirstSourceUpdate firstUpdate = new FirstSourceUpdate(firstValue, secondValue, merged, combine);
        merged.addSource(first, new ObserverAdapter(firstUpdate));
        SecondSourceUpdate secondUpdate = new SecondSourceUpdate(secondValue, firstValue, merged, combine);
        merged.addSource(second, new ObserverAdapter(secondUpdate));
        return merged;
    }
}
