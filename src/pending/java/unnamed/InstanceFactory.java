package unnamed;

public final class InstanceFactory implements wf6 {
    @Override
    public final Object invoke() {
        return new DefaultState();
    }
}
