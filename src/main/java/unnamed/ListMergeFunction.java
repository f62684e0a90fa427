package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ListMergeFunction implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List first = (List)obj;
        List second = (List)obj2;
        if (first != null) {
            ArrayList merged = new ArrayList<>((Collection)first);
            merged.addAll((Collection)second);
            return merged;
        }
        return second;
    }
}
