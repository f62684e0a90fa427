package unnamed;

public final class LayoutBlockInvoker implements mg6 {
    public final int index;
    public final long timestamp;
    public final int flags;

    public LayoutBlockInvoker(int index, long timestamp, int flags) {
        this.index = index;
        this.timestamp = timestamp;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        gz2 composer = (gz2) o;
        int i = hbe.a(this.flags | 1);
        o64.b(this.timestamp, composer, index, i);
        return kzi.a;
    }
}
