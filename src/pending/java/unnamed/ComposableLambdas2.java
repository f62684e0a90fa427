package unnamed;

/**
 * Holds three Compose lambdas, each wrapping one body object under a fixed integer key with a
 * false flag; they are created once when the class loads and shared by every caller.
 */
public final class ComposableLambdas2 {
   public static final androidx.compose.runtime.internal.ComposableLambda primaryLambda = new androidx.compose.runtime.internal.ComposableLambda(-447319027, new FirstComposableBody(), false);
   public static final androidx.compose.runtime.internal.ComposableLambda secondaryLambda = new androidx.compose.runtime.internal.ComposableLambda(-621291297, new SecondComposableBody(), false);
   public static final androidx.compose.runtime.internal.ComposableLambda tertiaryLambda = new androidx.compose.runtime.internal.ComposableLambda(-2092510428, new ThirdComposableBody(), false);
}
