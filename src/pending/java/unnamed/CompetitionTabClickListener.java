/*
 * Handles a click on a competition card. In single-select mode it unchecks every ComposeCardView
 * sibling in the card's parent and launches a coroutine in the view model's scope that clears the
 * selection. Otherwise it launches a coroutine that toggles this card's competition id and flips
 * the card's checked look right away.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public final class CompetitionTabClickListener implements View.OnClickListener {
    public final boolean singleSelect;
    public final ComposeCardView itemView;
    public final CompetitionViewModelHolder viewModel;
    public final String competitionId;

    public CompetitionTabClickListener(CompetitionViewModelHolder viewModel, ComposeCardView itemView,
                                       String competitionId, boolean singleSelect) {
        this.singleSelect = singleSelect;
        this.itemView = itemView;
        this.viewModel = viewModel;
        this.competitionId = competitionId;
    }

    @Override
    public final void onClick(View view) {
        CompetitionViewModel competitionViewModel = this.viewModel.competitionViewModel;
        boolean singleSelect = this.singleSelect;
        ComposeCardView itemView = this.itemView;
        if (singleSelect) {
            // If the parent is not a ViewGroup, no siblings are unchecked, but the clear action is
            // still launched.
            ViewParent parent = itemView.getParent();
            ViewGroup group;
            if (parent instanceof ViewGroup) {
                group = (ViewGroup) parent;
            } else {
                group = null;
            }
            if (group != null) {
                int childCount = group.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = group.getChildAt(i);
                    ComposeCardView card;
                    if (childAt instanceof ComposeCardView) {
                        card = (ComposeCardView) childAt;
                    } else {
                        card = null;
                    }
                    if (card != null) {
                        // This card is unchecked as well, since it is one of the parent's
                        // children; nothing is re-selected here.
                        card.setCompetitionSelected(false);
                    }
                }
            }
            competitionViewModel.getClass();
            BuildersKt.launch(ViewModelKt.getViewModelScope(competitionViewModel), null, null,
                    new ClearSelectionAction(competitionViewModel, null), 3);
            return;
        }
        // Membership is read before the toggle is launched. The toggle runs asynchronously, so the
        // card is drawn from this earlier value, not from the updated state.
        boolean contains = ((List) competitionViewModel.selectionState.selectedIds.getValue()).contains(this.competitionId);
        String competitionId = this.competitionId;
        competitionViewModel.getClass();
        competitionId.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(competitionViewModel), null, null, new ToggleCompetitionAction(competitionViewModel, competitionId, null), 3);
        itemView.setCompetitionSelected(!contains);
    }
}
