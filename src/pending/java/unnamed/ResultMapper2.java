package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument function that ignores its second argument and returns the mapper's output for the
 * first. Both values are cast to their expected types.
 */
public final class ResultMapper2 implements Function2 {
    public final Function1 mapper;

    public ResultMapper2(Function1 mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapperInput seed = (MapperInput) obj;
        ((Integer) obj2).getClass();
        return (MapperOutput) this.mapper.invoke(seed);
    }
}
