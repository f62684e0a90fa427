/*
 * Single click listener class that routes a click to one of three handlers, chosen by the kind
 * code fixed at construction. The stored target is cast to the type that handler expects.
 */
package unnamed;

import android.view.View;

import com.misazo.activity.presentation.mobile.main.MBMonomaxMainActivity$CannotPlayHandler;
import com.misazo.player.presentation.mobile.screen.movieseries.component.controller.MBPlayerControlView;

public final class ClickDispatcher implements View.OnClickListener {
   public final int kind;
   public final Object target;

   public ClickDispatcher(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      Object target = this.target;
      // Kind 0 ignores the view, while kind 1 passes it on. Every value other than 0 and 1 takes
      // the player controller branch, so a target of the wrong type there fails with
      // ClassCastException.
      switch(kind) {
      case 0:
         ((MBMonomaxMainActivity$CannotPlayHandler)target).onCannotPlayClick();
         return;
      case 1:
         RuntimeService.onWrongInputClick((RuntimeService)target, view);
         return;
      default:
         MBPlayerControlView.onControllerClick((MBPlayerControlView.ControllerActions)target, view);
      }
   }
}
