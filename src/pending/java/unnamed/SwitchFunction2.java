/*
 * Callback that runs one of two bodies chosen by caseId and casts its three stored objects
 * differently in each. Case 0 takes a Boolean: true adds a SelectionEntry for the match item at
 * the position held in the context-menu snapshot, and false removes the entries matched by an
 * EntryPredicate for that item. Any other caseId hands the list, focus handle, callback and
 * argument to buildItems.
 */
package unnamed;

import com.misazo.player.presentation.tv.match.component.TVMatchSuccessContentKt;

import java.util.List;
import kotlin.Unit;

public final class SwitchFunction2 implements Callback1 {
    public final int caseId;
    public final Object holder;
    public final Object extra;
    public final Object state;

    public SwitchFunction2(Object holder, Object extra, Object state, int caseId) {
        this.caseId = caseId;
        this.holder = holder;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseId = this.caseId;
        Object state = this.state;
        Object extra = this.extra;
        Object holder = this.holder;
        // Callers must pair each caseId with the matching object types; a mismatch fails with
        // ClassCastException at the casts.
        switch (caseId) {
            case 0:
                MatchItem item = (MatchItem) holder;
                final ItemSink items = (ItemSink) extra;
                ValueHolder snapshot = (MutableValueHolder) state;
                final boolean isOpen = ((Boolean) arg).booleanValue();
                // Template built through the six-argument constructor; only its name, count,
                // subtitle and detail are reused below.
                SelectionEntry defaults = new SelectionEntry(0, item.name, null, null, null, 28);
                if (isOpen) {
                    final ContextMenuSnapshot contextMenuSnapshot = (ContextMenuSnapshot) snapshot.getValue();
                    // A null snapshot falls back to position 0; a snapshot holding position 3
                    // gives an entry at 3.
                    final int position = contextMenuSnapshot != null ? contextMenuSnapshot.position : 0;
                    // copy of the default entry that takes the current position
                    String name = defaults.name;
                    Integer count = defaults.count;
                    String subtitle = defaults.subtitle;
                    EntryDetail detail = defaults.detail;
                    // These calls throw NullPointerException when name, subtitle or detail is
                    // null, before anything is added.
                    name.getClass();
                    subtitle.getClass();
                    detail.getClass();
                    items.add(new SelectionEntry(position, name, count, subtitle, detail));
                    return Unit.INSTANCE;
                } else {
                    // Removes the entries that EntryPredicate(1, item) selects.
                    CollectionUtils.removeAll(items, new EntryPredicate(1, item));
                    return Unit.INSTANCE;
                }
            default:
                return TVMatchSuccessContentKt.buildItems((List) holder,
                        (FocusHandle) extra,
                        (Callback1) state, (OverlayComposable) arg);
        }
    }
}
