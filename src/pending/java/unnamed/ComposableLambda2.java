/*
 * Restartable composition lambda: when the runtime calls it back with a composer, it runs
 * ProfileSection again with the captured profile and the two action callbacks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final CustomerProfile profile;
    public final ValueSupplier4 onFirstAction;
    public final ValueSupplier4 onSecondAction;
    public final int changed;

    public ComposableLambda2(CustomerProfile customerProfile, ValueSupplier4 firstAction, ValueSupplier4 secondAction, int changed) {
        this.profile = customerProfile;
        this.onFirstAction = firstAction;
        this.onSecondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RuntimeComposer runtimeComposer = (RuntimeComposer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is OR-ed into the captured mask before ChangedFlags.update, so a captured value of
        // 6 is passed as 7.
        int flags = ChangedFlags.update(this.changed | 1);
        ProfileSectionKt.ProfileSection(this.profile, this.onFirstAction, this.onSecondAction, runtimeComposer, flags);
        return Unit.INSTANCE;
    }
}
