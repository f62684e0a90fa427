package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface DataSource2 {
    Object invoke(Continuation<? super Flow2<? extends ApiResult<? extends List<MenuItem2>>>> continuation);
}
