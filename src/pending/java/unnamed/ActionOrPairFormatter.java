/*
 * Function whose kind picks the behavior: kind 0 accepts a jbi value and returns Unit, and any
 * other kind formats a KeyValueEntry as key=value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionOrPairFormatter implements Function1 {
    public final int kind;

    public ActionOrPairFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                jbi textLayoutResult = (jbi)obj;
                return Unit.a;
            }
            default: {
                KeyValueEntry entry = (KeyValueEntry)obj;
                entry.getClass();
                // For key "a" and value 1 this yields "a=1"; a null entry already failed at
                // getClass above.
                return entry.key + "=" + entry.value;
            }


        }
    }
}
