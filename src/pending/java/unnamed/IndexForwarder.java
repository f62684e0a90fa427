package unnamed;

public final class IndexForwarder implements NoArgFunction {
    public final OneArgFunction callback;
    public final Item2 selection;

    public IndexForwarder(OneArgFunction callback, Item2 selection) {
        this.callback = callback;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        Item2 item = this.selection;
        OneArgFunction function1 = this.callback;
        Integer index = item != null ? item.index : -1;
        function1.invoke(index);
        return UnitValue.INSTANCE;
    }
}
