package unnamed;

import android.content.Context;

import com.misazo.player.presentation.mobile.component.upsell.UpsellEndViewKt;

public final class ViewActionTask implements wf6 {
    public final int kind;
    public final Object target;

    public ViewActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                i6c viewModel = ((i6c) target).y;
                if (viewModel != null) {
                    viewModel.O1();
                }
                return kzi.a;
            }
            default: {
                return UpsellEndViewKt.d((Context) target);
            }
        }
    }
}
