/*
 * Deferred action chosen by kind: kind 0 reads field y from an i6c target and calls O1 on it when
 * y is not null, and any other kind returns the result of UpsellEndViewKt.d for a Context target.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.presentation.mobile.component.upsell.UpsellEndViewKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewActionTask implements Function0 {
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
                // A null y skips the call, and the case still returns Unit.a.
                if (viewModel != null) {
                    viewModel.O1();
                }
                return Unit.a;
            }
            default: {
                return UpsellEndViewKt.d((Context) target);
            }
        }
    }
}
