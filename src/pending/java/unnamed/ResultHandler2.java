/*
 * Compose content callback that renders its payload according to kind. Kind 0 renders the payload
 * as a DialogLayout. Any other kind passes it as a String to StringEventLogger.render. Both take
 * the Composer as the first argument and return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultHandler2 implements Function2 {
  public final int kind;
  public final Object payload;
  public ResultHandler2(int flags, int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public Object invoke(Object first, Object second) {
    // The default branch comes first in the source, but a switch still sends kind 0 to its own
    // case.
    switch (this.kind) {
      default:
        Composer composer = (Composer)first;
        int changed = (Integer)second;
        int changedFlags = ComposeHelper.changedFlags(1);
        StringEventLogger.render((String) this.payload, composer, changedFlags);
        return Unit.INSTANCE;
      case 0:
        Composer dialogComposer = (Composer)first;
        int dialogChanged = (Integer)second;
        int dialogFlags = ComposeHelper.changedFlags(1);
        ((DialogLayout) this.payload).render(dialogComposer, dialogFlags);
        return Unit.INSTANCE;
    }
  }
}
