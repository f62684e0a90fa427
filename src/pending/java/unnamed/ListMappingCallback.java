package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Function that maps a received list through mapper.a and delivers the result first to an optional
 * rai callback and then to onResult.
 */
public final class ListMappingCallback implements Function1 {
    public final k15 mapper;
    public final Function1 onResult;
    public final ObjectRef callbackHolder;

    public ListMappingCallback(k15 mapper, u19 onResult, ObjectRef callbackHolder) {
        this.mapper = mapper;
        this.onResult = onResult;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List) object;
        // The holder is read on each call, so a callback stored after construction is still used.
        // When it is null, the callback step is skipped, but onResult still runs.
        rai callback = (rai) this.callbackHolder.a;
        aai result = this.mapper.a(list);
        if (callback != null) {
            callback.a(null, result);
        }
        this.onResult.invoke(result);
        return Unit.a;
    }
}
