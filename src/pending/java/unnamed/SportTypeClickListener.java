/*
 * A click handler for a sport-type card that keeps at most one card selected through the static
 * SportTypeHolder.selectedView. It compares its own name with the filter model's current
 * selection. In single-selection mode a click selects this card, and the model is given the empty
 * type. Otherwise a click on the selected type deselects it and falls back to a sibling card with
 * no code. A click on any other type selects that type.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class SportTypeClickListener implements View.OnClickListener {
    public final SportTypeHolder sportTypeHolder;
    public final String sportTypeName;
    public final boolean singleSelection;
    public final ComposeCardView sportTypeView;

    public SportTypeClickListener(SportTypeHolder holder, ComposeCardView view, String name, boolean singleSelection) {
        this.sportTypeHolder = holder;
        this.sportTypeName = name;
        this.singleSelection = singleSelection;
        this.sportTypeView = view;
    }

    @Override
    public final void onClick(View view) {
        SportFilterModel header = this.sportTypeHolder.filterModel;
        // A null selection counts as empty, so a card with an empty name counts as already
        // selected.
        Object value = (String) header.selection.state.getValue();
        if (value == null) {
            value = "";
        }
        boolean equals = ((String)value).equals(this.sportTypeName);
        ComposeCardView current = this.sportTypeView;
        if (this.singleSelection) {
            // A click on the card already recorded for the current selection changes nothing.
            if (equals && Objects2.areEqual(SportTypeHolder.selectedView, current)) {
                return;
            }
            ComposeCardView currentSelected = SportTypeHolder.selectedView;
            if (currentSelected != null) {
                currentSelected.setSportTypeSelected(false);
            }
            current.setSportTypeSelected(true);
            SportTypeHolder.selectedView = current;
            // In this mode the model always receives the empty type, whichever card was clicked.
            header.selectSportType("");
            return;
        }
        if (equals) {
            // Toggling off: selectedView stays null if no sibling qualifies.
            current.setSportTypeSelected(false);
            SportTypeHolder.selectedView = null;
            ViewParent parent = current.getParent();
            ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (parentGroup != null) {
                int count = parentGroup.getChildCount();
                int i = 0;
                // Fall back to the first sibling whose item has no code.
                while (i < count) {
                    View childView = parentGroup.getChildAt(i);
                    ComposeCardView card = childView instanceof ComposeCardView ? (ComposeCardView) childView : null;
                    // A card without a SportTypeItem as focus data counts as having no code, so it
                    // qualifies too.
                    if (card != null && card != current) {
                        SportTypeItem item = null;
                        Object source = card.getFocusData();
                        if (source instanceof SportTypeItem) {
                            item = (SportTypeItem) source;
                        }
                        String code = item != null ? item.code : null;
                        if (code == null || code.length() == 0) {
                            card.setSportTypeSelected(true);
                            SportTypeHolder.selectedView = card;
                            break;
                        }
                    }
                    i++;
                }
            }
            // Whether or not a sibling was picked, the model is reset to the empty type.
            header.selectSportType("");
            return;
        }
        // The previous card is unselected first, wherever it sits, so only one card shows as
        // selected.
        ComposeCardView currentSelected = SportTypeHolder.selectedView;
        if (currentSelected != null) {
            currentSelected.setSportTypeSelected(false);
        }
        current.setSportTypeSelected(true);
        SportTypeHolder.selectedView = current;
        header.selectSportType(this.sportTypeName);
    }
}
