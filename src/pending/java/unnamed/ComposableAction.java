/*
 * A two-argument Compose callback that picks one of three bodies by caseId. Case 0 renders
 * FastTrackEpInfo for a FastTrackInfo, case 1 emits each Function2 in a list as its own UI node,
 * and any other value renders comingSoonText for an AvailabilityElement.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposableAction implements Function2 {
    public final int caseId;
    public final Object target;

    /**
     * A list always selects case 1.
     */
    public ComposableAction(List list) {
        this.target = list;
        this.caseId = 1;
    }

    public ComposableAction(int targetScope, int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        if (caseId == 0) {
            FastTrackInfo epInfo = (FastTrackInfo) target;
            Composer composer = (Composer) composerObj;
            ((Integer) flagsObj).getClass();
            FastTrackScreenKt.FastTrackEpInfo(epInfo, composer, ComposeHelper.updateChangedFlags(1));
            return Unit.a;
        }
        if (caseId == 1){
            List list = (List) target;
            Composer composer2 = (Composer) composerObj;
            int intValue2 = (Integer) flagsObj;
            // The children run only when o returns true, and the second argument is true unless
            // the low two flag bits equal 2 (for flags 6, 6 & 3 is 2, so it is false). Otherwise B
            // is called and nothing is emitted.
            if (composer2.o(intValue2 & 1, (intValue2 & 3) != 2)) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    final Function2 function2 = (Function2) list.get(i);
                    // The composite key hash comes from k() and is set on each node before its
                    // child runs.
                    int hashCode = Long.hashCode(composer2.k());
                    ComposeUiNode.COMPANION.getClass();
                    if (composer2.j() == null) {
                        ComposeError.composeRuntimeError();
                        throw null;
                    }
                    // Each child's invocation is bracketed by z() and q(). The constructor is
                    // passed to w only when f() is true, and otherwise n() is called.
                    composer2.z();
                    if (composer2.f()) {
                        composer2.w(ComposeUiNode.Companion.CONSTRUCTOR);
                    } else {
                        composer2.n();
                    }
                    ChipSemantics.set(composer2, ComposeUiNode.Companion.SET_COMPOSITE_KEY_HASH, Integer.valueOf(hashCode));
                    function2.invoke(composer2, 0);
                    composer2.q();
                }
            } else {
                composer2.B();
            }
            return Unit.a;
        }

        // Every caseId other than 0 and 1 reaches this branch.
        AvailabilityElement availability = (AvailabilityElement) target;
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).getClass();
        ContentDetailComposables.comingSoonText(availability, composer, ComposeHelper.updateChangedFlags(1));
        return Unit.a;
    }
}
