package unnamed;

public interface ArityFunction<R> extends FunctionDelegate<R> {
    int getArity();
}
