/*
 * Placement block: sets scope.placing, lets each entry of items and then of extraItems place
 * itself with placeFlag, clears placing, and then reads the state's value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SnapshotWriter implements Function1 {
    public final ObservableValue state;
    public final ArrayList items;
    public final List extraItems;
    public final boolean placeFlag;

    public SnapshotWriter(ObservableValue state, ArrayList items, List extraItems, boolean placeFlag) {
        this.state = state;
        this.items = items;
        this.extraItems = extraItems;
        this.placeFlag = placeFlag;
    }

    @Override // unnamed.SingleArgFunction
    public final Object invoke(Object obj) {
        PlaceableItem.Scope scope = (PlaceableItem.Scope) obj;
        scope.placing = true;
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        // Each size is read once before its loop, so neither list may change size while its
        // entries are placed.
        for (int i = 0; i < size; i++) {
            ((SnapshotObserver) arrayList.get(i)).place(scope, this.placeFlag);
        }
        List list = this.extraItems;
        int size2 = list.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((SnapshotObserver) list.get(i2)).place(scope, this.placeFlag);
        }
        Unit unit = Unit.INSTANCE;
        scope.placing = false;
        // The value is read after placing is cleared, and the result is discarded.
        this.state.getValue();
        return Unit.INSTANCE;
    }
}
