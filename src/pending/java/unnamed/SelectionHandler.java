/*
 * Selection callback bound to one row index. When invoked with a SelectionEvent, it passes the
 * index to onSelected only if the event reports selected, and otherwise does nothing. It always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandler implements Function1 {
    public final Function1<Integer, Unit> onSelected;
    public final int index;

    public SelectionHandler(Function1<? super Integer, Unit> function1, int n) {
        this.onSelected = (Function1<Integer, Unit>) function1;
        this.index = n;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectionEvent selectionEvent = (SelectionEvent) obj;
        if (selectionEvent.isSelected()) {
            Integer selected = this.index;
            this.onSelected.invoke(selected);
        }
        return Unit.INSTANCE;
    }
}
