package unnamed;

public final class ObserverWrapper implements ChangeObserver, FunctionDelegateHolder {
    public final UnaryFunction function;

    public ObserverWrapper(UnaryFunction function) {
        this.function = function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ChangeObserver) && (obj instanceof FunctionDelegateHolder)) {
            return ((FunctionDelegate) this.function).equals(((FunctionDelegateHolder) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final FunctionDelegate<?> getFunctionDelegate() {
        return (FunctionDelegate) this.function;
    }

    @Override
    public final int hashCode() {
        return ((FunctionDelegate) this.function).hashCode();
    }
}
