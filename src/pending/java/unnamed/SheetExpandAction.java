/*
 * Function0 that asks the sheet's anchored state whether a change to PartiallyExpanded is
 * confirmed and, only if it is, launches a ModalSheetContentSuspendLambda for that sheet in the
 * captured scope. It returns Boolean.TRUE whether or not anything was launched.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SheetExpandAction implements Function0 {
    public final ModalSheetState sheetState;
    public final CoroutineScopeProvider scope;

    public SheetExpandAction(ModalSheetState sheetState, CoroutineScopeProvider scope) {
        this.sheetState = sheetState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        ModalSheetState sheetState = this.sheetState;
        if (sheetState.anchoredState.confirmValueChange.invoke(SheetPosition.PartiallyExpanded).booleanValue()) {
            CoroutineLauncher.launch(scope, null, null, new ModalSheetContentSuspendLambda(sheetState, null), 3);
        }
        return Boolean.TRUE;
    }
}
