/*
 * Builds four ComposableLambda wrappers with fixed keys around the empty and blank content
 * singletons when the class is first loaded. Only the EmptyScopedContent wrapper is kept, in
 * cachedLambda; the other three are created and dropped.
 */
package unnamed;

public final class ComposableLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda cachedLambda;

    static {
        new androidx.compose.runtime.internal.ComposableLambda(657782987, EmptyContent.INSTANCE, false);
        cachedLambda = new androidx.compose.runtime.internal.ComposableLambda(-1270442071, EmptyScopedContent.INSTANCE, false);
        new androidx.compose.runtime.internal.ComposableLambda(575301698, BlankContent.INSTANCE, false);
        new androidx.compose.runtime.internal.ComposableLambda(-643931612, BlankScopedContent.INSTANCE, false);
    }
}
