/*
 * A shared one-argument function that casts its argument to Element and reports whether it is a
 * SpecialElement; a null argument yields false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SpecialElementPredicate extends Lambda implements Function1 {
    public static final SpecialElementPredicate INSTANCE = new SpecialElementPredicate(1);

    @Override
    public final Object invoke(Object argument) {
        Element element = (Element) argument;
        return element instanceof SpecialElement;
    }

    public SpecialElementPredicate(int arity) {
        super(arity);
    }
}
