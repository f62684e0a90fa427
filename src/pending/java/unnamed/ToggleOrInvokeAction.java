package unnamed;

public final class ToggleOrInvokeAction implements NoArgFunction {
    public final int kind;
    public final Object target;

    public ToggleOrInvokeAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MutableState mutableState = (MutableState) obj;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            default:
                ((NoArgFunction) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
