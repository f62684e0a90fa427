/*
 * Serves as two different two-argument callbacks, chosen by the selector passed at construction.
 * Selector 0 treats the arguments as a Composer and its change flags, then either calls
 * DefaultDispatcherTest7.content or calls composer.B(). Any other selector treats them as a Koin
 * scope and a parameter object, and builds a SportScreenViewModel from three dependencies looked
 * up in that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DispatchingFunction2 implements Function2 {
    public DispatchingFunction2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // The low bit of changed, and whether its low two bits differ from 2, decide the
                // branch; for example, changed = 2 passes 0 and false.
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    DefaultDispatcherTest7.content(null, composer, 0);
                } else {
                    composer.B();
                }
                return Unit.a;
            }
            default: {
                org.koin.core.scope.Scope target = (org.koin.core.scope.Scope) first;
                xtc parameter = (xtc) second;

                // getClass() throws NullPointerException on a null argument, so both arguments
                // must be non-null before any lookup.
                target.getClass();
                parameter.getClass();

                qee reflection = Reflection.a;
                // Each dependency is fetched by its class from the scope, with null for the two
                // other arguments of f.
                return new SportScreenViewModel(
                        (RequestSender) target.f(reflection.b(RequestSender.class), null, null),
                        (AnalyticsSource) target.f(reflection.b(AnalyticsSource.class), null, null),
                        (EventTracker2) target.f(reflection.b(EventTracker2.class), null, null)
                );
            }
        }
    }

    public final int selector;
}
