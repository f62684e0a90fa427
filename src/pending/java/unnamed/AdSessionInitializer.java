package unnamed;

public final class AdSessionInitializer extends SuspendBlock implements Fn2 {
    public AdSessionInitializer(int i, CoroutineContinuation continuation) {
        super(i, continuation);
    }

    @Override
    public final CoroutineContinuation create(Object o, CoroutineContinuation continuation) {
        return new AdSessionInitializer(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        ads_mobile_sdk.a70 session = ads_mobile_sdk.a70.p();
        return session;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CoroutineContinuation continuation = (CoroutineContinuation) o1;
        return new AdSessionInitializer(2, continuation).invokeSuspend(UnitValue.INSTANCE);
    }
}
