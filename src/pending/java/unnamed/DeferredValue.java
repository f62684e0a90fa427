package unnamed;

import com.misazo.player.presentation.mobile.component.control.live.LivePlayerControlViewKt;

public final class DeferredValue implements NoArgFunction {
    public final int kind;
    public final Object target;

    public DeferredValue(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return LivePlayerControlViewKt.invokeAction((NoArgFunction) target);
            default:
                return ((ModalSheetState) target).currentValue;
        }
    }
}
