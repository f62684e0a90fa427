package unnamed;

public final class ComposableLambdas {
    public static final ComposableLambda3 cachedLambda;

    static {
        new ComposableLambda3(657782987, EmptyContent.INSTANCE, false);
        cachedLambda = new ComposableLambda3(-1270442071, EmptyScopedContent.INSTANCE, false);
        new ComposableLambda3(575301698, BlankContent.INSTANCE, false);
        new ComposableLambda3(-643931612, BlankScopedContent.INSTANCE, false);
    }
}
