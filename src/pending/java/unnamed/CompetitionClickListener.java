/*
 * Handles a click on a competition item in one of two modes fixed at construction. In
 * selected-state mode it clears the selected look on every CompetitionItemView sibling in the same
 * parent and launches ClearCompetitionsJob in the view model's scope. Otherwise it launches
 * ToggleCompetitionJob for this competitionId and the current sport type, then flips this view's
 * selected look right away without waiting for the job.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.List;

public final  class CompetitionClickListener implements View.OnClickListener {

  public final  boolean isSelectedState;
  public final  CompetitionItemView view;
  public final  CompetitionViewModel viewModel;
  public final  String competitionId;

  public CompetitionClickListener(CompetitionItemView viewrcv, CompetitionViewModel competitionViewModel,
      String competitionId, boolean isSelectedState) {
    this.isSelectedState =isSelectedState;
    this.view =(viewrcv);
    this.viewModel =(competitionViewModel);
    this.competitionId =competitionId;
  }

  @Override
  public final void onClick(View ignore) {
    CompetitionState competitionState = this.viewModel.state;
    boolean isSelectedState = this.isSelectedState;
    CompetitionItemView viewRcv = this.view;
    if (isSelectedState) {
      ViewParent parent = viewRcv.getParent();

      // If the view has no ViewGroup parent, no siblings are touched, but the clear job is still
      // launched.
      ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup)parent : null;
      if (viewGroup != null) {
        int j = 0;

        for(int count = viewGroup.getChildCount(); j < count; ++j) {
          View v2 = viewGroup.getChildAt(j);
          // Children that are not competition items are skipped.
          CompetitionItemView rcv2 = v2 instanceof CompetitionItemView ? (CompetitionItemView)v2 : null;
          if (rcv2 != null) {
            rcv2.setCompetitionSelected(false);
          }
        }
      }

      CoroutineLauncher.launch(ViewModelScopes.get(competitionState), null, null, new ClearCompetitionsJob(competitionState, null), 3);
    } else {
      // Membership is read before the job is launched, so the flip is based on the state before
      // the toggle.
      boolean wasSelected = ((List)competitionState.selectedCompetitions.flow.getValue()).contains(this.competitionId);
      String sportType = (String)competitionState.selectedSportType.flow.getValue();
      CoroutineLauncher.launch(ViewModelScopes.get(competitionState), null, null, new ToggleCompetitionJob(competitionState, this.competitionId, sportType, null), 3);
      viewRcv.setCompetitionSelected(!wasSelected);
    }

  }
}
