/*
 * Handles a selected resource id in one of two ways, depending on multiSelect: it toggles the id
 * in a shared o0g set, or it forwards the id to a callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionToggler implements Function1 {
    public final boolean multiSelect;
    public final Function1 onSelect;
    public final o0g selected;

    public SelectionToggler(boolean multiSelect, o0g selected, Function1 onSelect) {
        this.multiSelect = multiSelect;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        int resId = ((Integer) obj).intValue();
        // In multi-select mode the id is removed if present and added if absent, and onSelect is
        // never called. In single mode the set is left untouched.
        if (this.multiSelect) {
            o0g set = this.selected;
            if (set.contains(Integer.valueOf(resId))) {
                set.remove(Integer.valueOf(resId));
            } else {
                set.add(Integer.valueOf(resId));
            }
        } else {
            this.onSelect.invoke(Integer.valueOf(resId));
        }
        return Unit.a;
    }
}
