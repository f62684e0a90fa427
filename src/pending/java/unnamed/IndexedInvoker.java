package unnamed;

public final class IndexedInvoker implements yf6 {
    public final int index;

    public IndexedInvoker(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object nodeState) {
        return ((NodeState) nodeState).B(this.index);
    }
}
