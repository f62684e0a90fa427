/*
 * Zero-argument function whose result depends on variant. Variant 0 returns what
 * LoginFragment.onCancelPackageClicked gives for the target fragment; any other variant treats
 * target as a State holding a Number.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class LazyPredicate implements Function0 {
    public final int variant;
    public final Object target;

    public LazyPredicate(int variant, Object obj) {
        this.variant = variant;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                LoginFragment loginFragment = (LoginFragment) obj;
                return LoginFragment.onCancelPackageClicked(loginFragment);
            default:
                boolean positive;

                Number number = (Number) ((State) obj).getValue();
                // Only strictly positive values count: 0.0 and NaN both give false, while 0.5
                // gives true.
                if (number.floatValue() > 0.0f) {
                    positive = true;
                }
                else {
                    positive = false;
                }

                return positive;
        }
    }
}
