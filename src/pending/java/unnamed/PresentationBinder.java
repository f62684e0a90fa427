package unnamed;

import com.misazo.player.di.PresentationModuleKt;
import kotlin.jvm.functions.Function2;

public final class PresentationBinder implements Function2 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    return PresentationModuleKt.provide((DiScope) obj, (ScopeContext) obj2);
  }
}
