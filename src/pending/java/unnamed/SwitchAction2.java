/*
 * Runs one of three actions chosen by kind: kinds 0 and 1 invoke target as a Function0 and return
 * Unit.a, and any other kind passes target to TVMonomaxPlayerActivity.onAction and returns its
 * result.
 */
package unnamed;

import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchAction2 implements Function0 {
  public final int kind;
  public final Object target;

  public SwitchAction2(int i, Object f) {
    this.kind = i;
    this.target = f;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        ((Function0) this.target).invoke();
        return Unit.a;
      case 1:
        ((Function0) this.target).invoke();
        return Unit.a;
      default:
        return TVMonomaxPlayerActivity.onAction((TVMonomaxPlayerActivity) this.target);
    }
  }
}
