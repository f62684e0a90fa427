/*
 * Implements Function1 with its behavior chosen by kind. kind 0 treats captured as a Controller:
 * it sets the controller's flag and visible states to true, passes the provider's text and the tag
 * to Controller.handle, and returns Boolean.TRUE. Every other kind passes the argument, the
 * captured Placeable and 0, 0 to Placeable.a.q and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;

public final class ComposeLambda2 implements Function1 {
   public final int kind;
   public final Object captured;

   public ComposeLambda2(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      Object captured = this.captured;
      Boolean result;
      switch(kind) {
      default:
         Placeable placeable = (Placeable)captured;
         Placeable.a.q((Placeable.a)arg, placeable, 0, 0);
         return Unit.a;
      case 0:
         // Both captured and arg must have the types cast here for kind 0.
         Controller controller = (Controller)captured;
         LabelProvider2 provider = (LabelProvider2)arg;
         // Both states are set to true before handle runs.
         controller.state.flag.setValue(true);
         controller.state.visible.setValue(true);
         State state = controller.state;
         arg = provider.getText();
         Controller.handle(state, (String)arg, controller.tag);
         result = Boolean.TRUE;
         return result;
      }
   }
}
