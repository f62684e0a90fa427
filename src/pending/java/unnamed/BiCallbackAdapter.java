package unnamed;

public final class BiCallbackAdapter implements mg6 {
    public final mg6 callback;

    public BiCallbackAdapter(mg6 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer value = (Integer) obj;
        this.callback.invoke(value, (String) obj2);
        return kzi.a;
    }
}
