package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for TVGetHomeBannerProductUseCaseImpl.invoke. Each resume stores the incoming
 * value in result and re-enters invoke, passing this object, whose label field tracks where the
 * suspended call stands.
 */
@DebugMetadata(c = "com.misazo.home.domain.usecase.TVGetHomeBannerProductUseCaseImpl", f = "TVGetProductDetailUseCase.kt", l = {27}, m = "invoke", v = 2)
public final class GetHomeBannerProductContinuation extends ContinuationImpl {
    public String productId;
    public Object result;
    public int label;
    public final TVGetHomeBannerProductUseCaseImpl owner;

    public GetHomeBannerProductContinuation(TVGetHomeBannerProductUseCaseImpl useCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed, which lets invoke tell
        // a resumption apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(0, this, null);
    }
}
