/*
 * Function, shared through INSTANCE, that casts its argument to dwa and returns that item's c()
 * result cast to Collection.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function1;

public final class CollectionMapper extends yf8 implements Function1 {
    public static final CollectionMapper INSTANCE = new CollectionMapper(1);

    public CollectionMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        dwa item = (dwa) obj;
        // getClass throws on a null argument before c is reached, so null input fails fast.
        item.getClass();
        return (Collection) item.c();
    }
}
