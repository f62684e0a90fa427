package unnamed;

public final class ServiceLookup2 implements BinaryFunction {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceScope scope = (ServiceScope) obj;
        return new FlowSourceImpl((FlowSource) scope.get(TypeResolver.DEFAULT.classOf(FlowSource.class), null, null));
    }
}
