/*
 * Callback that stores a playing flag and a title in their Compose states and marks loading as
 * true. It then tells the controller to update the state for the provider's id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class StateUpdater implements Function2 {
   public final PlayerController controller;
   public final MovieSeriesInfo provider;
   public final MutableState playingState;
   public final MutableState titleState;
   public final MutableState loadingState;

   public StateUpdater(PlayerController controller, MovieSeriesInfo provider, MutableState playingState, MutableState titleState, MutableState loadingState) {
      this.controller = controller;
      this.provider = provider;
      this.playingState = playingState;
      this.titleState = titleState;
      this.loadingState = loadingState;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Boolean playing = (Boolean)first;
      // These getClass() calls throw NullPointerException if either argument is null, before any
      // state is changed.
      playing.getClass();
      String title = (String)second;
      title.getClass();
      this.playingState.setValue(playing);
      this.titleState.setValue(title);
      this.loadingState.setValue(Boolean.TRUE);
      Integer id = this.provider.getId();
      int index;
      // A null id falls back to index 0, so the controller is still called: id 42 passes 42, and
      // no id passes 0.
      if(id != null) {
         index = id.intValue();
      } else {
         index = 0;
      }

      this.controller.updateState(index, true);
      return Unit.INSTANCE;
   }
}
