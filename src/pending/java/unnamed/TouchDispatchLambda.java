/*
 * One Function1 class serving two behaviours chosen by id, with first and second read differently
 * for each. Id 0 treats its argument as a semantics node and sets a float key to 1.0, a state
 * description and a click action that runs the stored content. Any other id treats its argument as
 * a MotionEvent and passes it to the dispatcher's handler. On the down event it records in the
 * tracker whether the handler accepted it. A wrong object in first, second or the argument fails
 * with ClassCastException at invoke time.
 */
package unnamed;

import android.view.MotionEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TouchDispatchLambda implements Function1 {
   public final int id;
   public final Object first;
   public final Object second;

   public TouchDispatchLambda(int id, Object first, Object second) {
      this.id = id;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object s) {
      int id = this.id;
      Object second = this.second;
      Object first = this.first;
      switch (id) {
         case 0: {
            String stateDescription = (String) first;
            Function0 content = (Function0) second;
            ComposeNode applier = (ComposeNode) s;
            SemanticsKey key = SemanticsKeys.FLOAT_KEY;
            Float value = 1.0F;
            applier.set(key, value);
            ComposeUpdater.setStateDescription(applier, stateDescription);
            // The click action wraps the stored content, so triggering the click runs it; its
            // label is null.
            ClickHandler handler = new ClickHandler(content);
            applier.set(SemanticsActions.CLICK, new LabeledAction<>(null, handler));
            return Unit.INSTANCE;
         }
         default: {
            // first must be the dispatcher's Tracker and second the dispatcher itself for this
            // branch.
            TouchTracker state = (TouchDispatcher.Tracker) first;
            TouchDispatcher dispatcher = (TouchDispatcher) second;
            MotionEvent event = (MotionEvent) s;
            // Masked action 0 is ACTION_DOWN; only that event's handler result sets Dispatching or
            // NotDispatching, and later events call the handler and ignore its result.
            if (event.getActionMasked() == 0) {
               state.state = ((Boolean) ((EventHandler) dispatcher.getHandler()).invoke(event)).booleanValue()
                       ? TouchDispatcher.DispatchState.Dispatching
                       : TouchDispatcher.DispatchState.NotDispatching;
            } else {
               ((EventHandler) dispatcher.getHandler()).invoke(event);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
