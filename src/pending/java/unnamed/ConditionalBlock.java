/*
 * Body of a composable lambda taking scope, composer and flags. When the composer says to run, it
 * remembers a BooleanNegatingAction built from action and forceUpdate and passes it to
 * ComposeRestartHelper.updateScope. Otherwise it skips to the end of the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalBlock implements Function32 {
    public final boolean forceUpdate;
    public final Function1 action;

    public ConditionalBlock(Function1 action, boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
        this.action = action;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Object result;
        int intFlags = (Integer) flags;

        ComposableScope composableScope = (ComposableScope) scope;
        Composer comp = (Composer) composer;
        composableScope.getClass();

        // Bit 0 goes to shouldExecute. invalidated is false only when bits 0 and 4 read exactly
        // 16: flags 16 gives false, while 17 or 0 gives true.
        int activeMask = (intFlags & 1);
        int pass2 = intFlags & 17;
        boolean invalidated = (pass2 != 16);

        boolean shouldExecute = comp.shouldExecute(activeMask, invalidated);

        if (shouldExecute) {
            Function1 action = this.action;

            boolean changed1 = comp.changed(action);
            boolean forceUpdate = this.forceUpdate;
            boolean changedForceUpdate = comp.changed(forceUpdate);

            // The non-short-circuit | means both changed calls always run and record their values
            // in the composer.
            boolean shouldUpdate = changed1 | changedForceUpdate;

            Object remembered = comp.rememberedValue();

            // The stored action is reused unless action or forceUpdate changed, or nothing was
            // stored yet (EmptyMarker).
            if (!shouldUpdate && remembered != Composer.Companion.EmptyMarker) {
                result = remembered;
            } else {
                result = new BooleanNegatingAction(action, forceUpdate);
                comp.updateRememberedValue(result);
            }

            ComposeRestartHelper.updateScope(forceUpdate, (Function0) result, null, false, null, comp, 0);

        } else {
            comp.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
