package unnamed;

public final class ElapsedTimeFunction implements TwoArgFunction {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateHolder saveableStateHolder = (StateHolder) obj;
        ((Integer) obj2).getClass();
        saveableStateHolder.getClass();
        return new TimeValue(Clock.elapsedSince(saveableStateHolder.current()));
    }
}
