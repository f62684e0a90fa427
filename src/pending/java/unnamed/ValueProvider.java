package unnamed;

public interface ValueProvider {
    Object provide(boolean forInteractionId, SuspendLambdaBase suspendLambda);
}
