package unnamed;

import kotlin.jvm.functions.Function2;

public interface DataSource<T> {

    Object fetch(Function2 transform, q83 continuation);

    ey5<T> getData();
}
