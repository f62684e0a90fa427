/*
 * Zero-argument function whose result depends on kind. Kind 0 casts arg to LoginFragment and
 * returns the result of onForgetPasswordClicked. Any other kind casts arg to a Context and builds
 * an upsell end-view state from it.
 */
package unnamed;

import android.content.Context;

import com.misazo.player.presentation.mobile.component.upsell.UpsellEndViewKt;
import kotlin.jvm.functions.Function0;

public final class LazyProvider2 implements Function0 {

    public final int kind;

    public final Object arg;

    @Override
    public final Object invoke() {
        Object optionHandler;
        switch (kind) {
            case 0:
                return LoginFragment.onForgetPasswordClicked((LoginFragment) arg);
            default:
                optionHandler = UpsellEndViewKt.createEndViewState((Context) arg);
                return optionHandler;
        }
    }

    public LazyProvider2(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }
}
