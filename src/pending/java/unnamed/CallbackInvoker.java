package unnamed;

public final class CallbackInvoker implements NoArgFunction {

    public final TwoArgFunction callback;
    public final int $index;
    public final SectionItem $option;

    public CallbackInvoker(TwoArgFunction $callback, int $index, SectionItem $option) {


        super();

        this.callback = $callback;

        this.$index = $index;

        this.$option = $option;
    }

    @Override
    public final Object invoke() {


        final TwoArgFunction handler = this.callback;
        Integer index = this.$index;
        String title = this.$option.title;
        handler.invoke(index, title);

        return UnitValue.INSTANCE;
    }


}
