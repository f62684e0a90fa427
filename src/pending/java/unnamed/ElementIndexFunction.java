package unnamed;

public final class ElementIndexFunction implements OneArgFunction {
    public final int index;

    public ElementIndexFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        return ((NodeData) obj).childAt(index);
    }
}
