/*
 * Zero-argument callback that launches an egg built from the stored igg, start and count through
 * kc1.c, inside the scope zii.a derives from the igg.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineLauncher implements Function0 {
    public final igg $scope;
    public final int $start;
    public final int $count;

    public CoroutineLauncher(igg scope, int start, int count) {
        this.$scope = scope;
        this.$start = start;
        this.$count = count;
    }

    @Override
    public final Object invoke() {
        igg scope = this.$scope;
        scope.getClass();
        // The trailing 3 is the default-argument bit mask for the two null parameters.
        kc1.c(zii.a(scope), null, null, new egg(scope, this.$start, this.$count, null), 3);
        return Unit.a;
    }
}
