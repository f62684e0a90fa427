package unnamed;

public final class ComposeLambdaInvoker implements mg6 {
    public final mg6 block;

    public ComposeLambdaInvoker(int arity, mg6 block) {
        this.block = block;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        RuntimeComposer composer = (RuntimeComposer) arg1;
        ((Integer) arg2).getClass();
        int changed = ChangedFlags.update(1);
        FlowCollectors.invokeContent(this.block, composer, changed);
        return kzi.a;
    }
}
