package unnamed;

import com.misazo.player.presentation.tv.screen.sport.TVMonomaxPlayerActivity;

public final class SwitchAction2 implements wf6 {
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
        ((wf6) this.target).invoke();
        return kzi.a;
      case 1:
        ((wf6) this.target).invoke();
        return kzi.a;
      default:
        return TVMonomaxPlayerActivity.onAction((TVMonomaxPlayerActivity) this.target);
    }
  }
}
