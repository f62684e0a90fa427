/*
 * One Function1 class serves two call shapes chosen by kind, with first and second as captured
 * values cast on each call. Kind 0 passes a Scope and the Integer argument to a Function2 and
 * returns Unit. Any other kind builds a selector from a List, a Function1 and the String argument.
 */
package unnamed;

import com.misazo.player.presentation.mobile.component.control.component.setting.SettingSelectorKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingSelectorLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;


    public SettingSelectorLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1) {
        Object result = null;
        // A capture that does not match its kind fails with ClassCastException at these casts.
        switch (kind) {
            case 0: {
                Function2 res = (Function2) first;
                Scope scope = (Scope) second;
                Integer value = (Integer) p1;
                res.invoke(scope, value);
                result = Unit.INSTANCE;
                break;
            }
            default: {
                List inference = (List) first;
                Function1 dependencies = (Function1) second;
                String str = (String) p1;
                result = SettingSelectorKt.createSelector(inference, dependencies, str);
                break;
            }
        }
        return result;
    }

}
