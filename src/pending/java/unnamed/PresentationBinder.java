package unnamed;

import com.misazo.player.di.PresentationModuleKt;

public final class PresentationBinder implements mg6 {
  @Override
  public final Object invoke(Object obj, Object obj2) {
    return PresentationModuleKt.provide((DiScope) obj, (ScopeContext) obj2);
  }
}
