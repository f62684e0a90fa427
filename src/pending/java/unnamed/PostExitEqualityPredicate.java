/*
 * Two-argument predicate over c35 values, exposed through one shared instance of arity 2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PostExitEqualityPredicate extends yf8 implements Function2 {
    public PostExitEqualityPredicate(int arity) {
        super(arity);
    }

    public static final PostExitEqualityPredicate POST_EXIT_MATCHER = new PostExitEqualityPredicate(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c35 c35Var = (c35) obj;
        c35 c35Var2 = (c35) obj2;
        // True only when both arguments are the same value and that value is PostExit; two
        // PostExit values give true, two equal other values give false.
        return Boolean.valueOf(c35Var == c35Var2 && c35Var2 == c35.PostExit);
    }
}
