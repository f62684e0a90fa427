package unnamed;

public final class TaskRunner implements wf6 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object arguments = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((yf6) target).invoke(((r77) arguments).g);
                return kzi.a;
            }
            default: {
                ((j1) target).removeOnAttachStateChangeListener((uej.b.a) arguments);
                return kzi.a;
            }
        }
    }
}
