package unnamed;

public final class ThunkWrapper implements NoArgFunction {
    public final int kind;
    public final Object source;

    public ThunkWrapper(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((NoArgFunction) this.source).invoke();
                return UnitValue.INSTANCE;
            default:
                return ((LoadingCallable) this.source).invoke();
        }
    }
}
