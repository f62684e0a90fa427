/*
 * The continuation for SportsHomeMapper.invoke stores the resumed result and calls invoke again
 * with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: GetSportsHomeUseCase.kt */
@DebugMetadata(c = "com.misazo.sport.domain.usecase.GetSportsHomeUseCaseImpl", f = "GetSportsHomeUseCase.kt", l = 31, m = "invoke", v = 2)
public final class SportsHomeContinuation extends ContinuationImpl {
    public final SportsHomeMapper owner;
    public int label;
    public Object result;


    public SportsHomeContinuation(SportsHomeMapper sportsHomeMapper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = sportsHomeMapper;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, which in Kotlin's state-machine
        // convention lets invoke clear the bit and reuse this object instead of wrapping a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, null, this);
    }
}
