/*
 * Merges two lists as a two-argument function: a non-null first yields a new list of its elements
 * followed by the second's, while a null first returns the second list object itself, null or not.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ListMergeFunction implements Function2 {

    @Override
    public final Object invoke(Object firstValue, Object secondValue) {
        List first = (List)firstValue;
        List second = (List)secondValue;
        if (first != null) {
            ArrayList merged = new ArrayList<>((Collection)first);
            merged.addAll((Collection)second);
            return merged;
        }
        return second;
    }
}
