/*
 * Abstract layout child that always reports depth zero and being a leaf, leaving the compatibility
 * check to subclasses.
 */
package unnamed;

public abstract class BaseLayoutChild extends LayoutChild {
    public BaseLayoutChild() {
        throw null;
    }

    public BaseLayoutChild(int i) {
    }

    public abstract boolean isCompatible(BaseLayoutChild layoutChild, int i, int i2);

    @Override
    public final int getDepth() {
        return 0;
    }

    @Override
    public final boolean isLeaf() {
        return true;
    }
}
