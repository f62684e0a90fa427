package unnamed;

public final class DefaultConfig {
    /**
     * Shared default composable lambda; false is passed as its last flag.
     */
    public static final ComposableLambda3 DEFAULT = new ComposableLambda3(1096704888, new ComposableBody(0), false);
}
