package unnamed;

import java.util.List;

public final class ListMappingCallback implements yf6 {
    public final k15 mapper;
    public final yf6 onResult;
    public final tce callbackHolder;

    public ListMappingCallback(k15 mapper, u19 onResult, tce callbackHolder) {
        this.mapper = mapper;
        this.onResult = onResult;
        this.callbackHolder = callbackHolder;
    }

    @Override
    public final Object invoke(Object object) {
        List list = (List) object;
        rai callback = (rai) this.callbackHolder.a;
        aai result = this.mapper.a(list);
        if (callback != null) {
            callback.a(null, result);
        }
        this.onResult.invoke(result);
        return kzi.a;
    }
}
