package unnamed;

public final class DelayedTask2 extends NamedTask {
    public final NoArgFunction<Unit> action;

    public DelayedTask2(String str, NoArgFunction noArgFunction) {
        super(str);
        this.action = noArgFunction;
    }

    /**
     * Runs the action on every call and always returns -1.
     */
    @Override
    public final long delay() {
        action.invoke();
        return -1L;
    }
}
