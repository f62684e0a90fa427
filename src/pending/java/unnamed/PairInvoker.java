package unnamed;

public final class PairInvoker implements mg6 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        return PresentationModule.provideSubscriptionUseCase(
                (SessionState) p1,
                (PlayerEvent) p2
        );
    }
}
