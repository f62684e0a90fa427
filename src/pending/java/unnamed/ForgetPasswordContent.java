/*
 * A two-argument function whose behavior is chosen by kind. Kind 0 passes the target
 * HelpCenterFragment, a Composer and an Integer to its forget-password screen. Any other kind
 * treats target as a list of delimiter strings and searches the given text for any of them,
 * starting at the given index.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ForgetPasswordContent implements Function2 {

    /**
     * Selects the branch in invoke: 0 is the screen, every other value the delimiter search.
     */
    public final int kind;
    public final Object target;

    public ForgetPasswordContent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return HelpCenterFragment.invokeForgetPasswordScreen((HelpCenterFragment) target, (Composer) p1, (Integer) p2);
            default:
                List delimiters = (List) target;
                CharSequence text = (CharSequence) p1;
                int startIndex = (Integer) p2;
                ColorSpanPair match = StringUtils.findAny(text, (Collection) delimiters, startIndex, false);
                ColorSpanPair result;
                // On a match, returns the match's first value paired with the found delimiter's
                // length; otherwise null.
                if (match != null) {
                    Object first = match.first;
                    Integer length = ((String) match.second).length();
                    result = new ColorSpanPair<>(first, length);
                } else {
                    result = null;
                }
                return result;
        }
    }

}
