package unnamed;

public final class UnsupportedKoinScopeFunction implements wf6 {

    @Override
    public final Object invoke() {
        throw new IllegalStateException("should not be used in favor of LocalKoinScopeContext");
    }
}
