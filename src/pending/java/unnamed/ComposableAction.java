package unnamed;

import java.util.List;

public final class ComposableAction implements xb6 {
    public final int caseId;
    public final Object target;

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
            fw2 composer = (fw2) composerObj;
            ((Integer) flagsObj).getClass();
            FastTrackScreenKt.FastTrackEpInfo(epInfo, composer, ComposeHelper.updateChangedFlags(1));
            return j2i.a;
        }
        if (caseId == 1){
            List list = (List) target;
            fw2 composer2 = (fw2) composerObj;
            int intValue2 = (Integer) flagsObj;
            if (composer2.o(intValue2 & 1, (intValue2 & 3) != 2)) {
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    final xb6 function2 = (xb6) list.get(i);
                    int hashCode = Long.hashCode(composer2.k());
                    Chart.COMPANION.getClass();
                    if (composer2.j() == null) {
                        ComposeError.composeRuntimeError();
                        throw null;
                    }
                    composer2.z();
                    if (composer2.f()) {
                        composer2.w(Chart.Companion.CONSTRUCTOR);
                    } else {
                        composer2.n();
                    }
                    ChipSemantics.set(composer2, Chart.Companion.SET_COMPOSITE_KEY_HASH, Integer.valueOf(hashCode));
                    function2.invoke(composer2, 0);
                    composer2.q();
                }
            } else {
                composer2.B();
            }
            return j2i.a;
        }

        AvailabilityElement availability = (AvailabilityElement) target;
        fw2 composer = (fw2) composerObj;
        ((Integer) flagsObj).getClass();
        ContentDetailComposables.comingSoonText(availability, composer, ComposeHelper.updateChangedFlags(1));
        return j2i.a;
    }
}
