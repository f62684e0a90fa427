/*
 * Abstract message base with a memoized hash field and a size computed through a schema once and
 * then cached via d and g.
 */
package unnamed;

public abstract class l2<MessageType extends l2<MessageType, BuilderType>, BuilderType extends l2.a<MessageType, BuilderType>> implements iya {
    protected int memoizedHashCode = 0;

    public abstract static class a<MessageType extends l2<MessageType, BuilderType>, BuilderType extends a<MessageType, BuilderType>> implements mya, Cloneable {
    }

    /**
     * Subclasses that use e must override d and g, since these defaults throw
     * UnsupportedOperationException.
     */
    public int d() {
        throw new UnsupportedOperationException();
    }

    public int e(hme hmeVar) {
        // A cached value of -1 means not yet computed: the size then comes from hmeVar.e(this), is
        // stored through g and returned.
        int cachedSize = d();
        if (cachedSize == -1) {
            int e = hmeVar.e(this);
            g(e);
            return e;
        }
        return cachedSize;
    }

    public void g(int i) {
        throw new UnsupportedOperationException();
    }
}
