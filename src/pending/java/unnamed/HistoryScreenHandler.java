/*
 * Content for the history navigation destination. It reads the route id from the back-stack entry,
 * writes the route id and a localized title into the view model, and collects the show flow. It
 * then renders HistoryScreen with three callbacks that are kept across recompositions and rebuilt
 * only when their inputs change.
 */
package unnamed;

import com.misazo.product.presentation.mobile.MBProductMainActivity;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

public final class HistoryScreenHandler implements Lambda4 {
   public final ProductMainViewModel state;
   public final MBProductMainActivity activity;

   public HistoryScreenHandler(ProductMainViewModel state, MBProductMainActivity activity) {
      this.state = state;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
      ComposableScope scope = (ComposableScope) scopeArg;
      NavBackStackEntry entry = (NavBackStackEntry) entryArg;
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      scope.getClass();
      entry.getClass();
      // RouteDecoder turns the entry into a MyHistoryRoute, and only its route id is used.
      String routeId = ((ProductRoute.MyHistoryRoute) RouteDecoder.decode(entry, ClassRefs.factory.classOf(ProductRoute.MyHistoryRoute.class))).getRouteId();
      ProductMainViewModel state = this.state;
      state.setRouteId(routeId);
      state.setTitle(ResourceText.string(composer, com.misazo.player.R.string.my_history));
      StateValue showState = FlowState.collect(state.showFlow, composer, 0, 1);
      MBProductMainActivity activity = this.activity;
      NavigationHandler navigationHandler = activity.getNavigationHandler();
      // Only an explicit TRUE shows the screen; a null or false value from the flow hides it.
      boolean show = Equality.same((Boolean) showState.getValue(), Boolean.TRUE);
      // Reuse remembered callbacks unless their inputs changed.
      boolean handlersChanged = composer.hasChanged(navigationHandler) | composer.hasChanged(activity);
      // EMPTY in this slot means nothing has been stored yet, as on first composition, so a fresh
      // back callback is built.
      Object backAction = composer.peekRemembered();
      Composer.Companion.EmptyMarker empty = Composer.Companion.EMPTY;
      if (handlersChanged || backAction == empty) {
         backAction = new NavigateBackAction(navigationHandler, activity);
         composer.storeRemembered(backAction);
      }
      Lambda1 onBack = (Lambda1) backAction;
      boolean stateChanged = composer.hasChanged(state);
      Object firstAction = composer.peekRemembered();
      // The two view-model actions depend only on the state instance, so a new instance forces
      // both to be rebuilt.
      if (stateChanged || firstAction == empty) {
         firstAction = new ViewModelAction(2, state);
         composer.storeRemembered(firstAction);
      }
      Lambda0 onFirst = (Lambda0) firstAction;
      boolean stateChangedAgain = composer.hasChanged(state);
      Object secondAction = composer.peekRemembered();
      if (stateChangedAgain || secondAction == empty) {
         secondAction = new HistoryAction(0, state);
         composer.storeRemembered(secondAction);
      }
      // Passes null for the optional fifth argument and 0 as the change flags.
      HistoryScreen.show(show, onBack, onFirst, (Lambda0) secondAction, null, composer, 0);
      return Unit.INSTANCE;
   }
}
