package unnamed;

public final class ComposableLambdas2 {
   public static final un2 primaryLambda = new un2(-447319027, new FirstComposableBody(), false);
   public static final un2 secondaryLambda = new un2(-621291297, new SecondComposableBody(), false);
   public static final un2 tertiaryLambda = new un2(-2092510428, new ThirdComposableBody(), false);
}
