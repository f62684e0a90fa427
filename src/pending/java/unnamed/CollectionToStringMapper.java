/*
 * Maps each element to its string for a collection's text form, printing "(this Collection)" for
 * the owner itself so a collection that contains itself does not recurse.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CollectionToStringMapper implements Function1 {
    public final BaseCollection owner;

    public CollectionToStringMapper(BaseCollection owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        if (obj == owner) {
            return  "(this Collection)";
        }
        return String.valueOf(obj);
    }
}
