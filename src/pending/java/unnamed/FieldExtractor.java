/*
 * Function1 that casts its argument to FieldHolder, throws NullPointerException on null, and
 * returns its value field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FieldExtractor implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        FieldHolder fieldHolder = (FieldHolder) obj;
        fieldHolder.getClass();
        return fieldHolder.value;
    }
}
