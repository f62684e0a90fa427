package unnamed;

import java.util.List;

public interface DataSource2 {
    Object invoke(rb3<? super Flow2<? extends ApiResult<? extends List<MenuItem2>>>> continuation);
}
