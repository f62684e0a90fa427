/*
 * Read-only list over the first length slots of an object array, with a shared empty instance; the
 * array is kept exactly as passed in.
 */
package unnamed;

public final class ObjectArrayImmutableList extends Dispatchers2 {
    public static final ObjectArrayImmutableList EMPTY = new ObjectArrayImmutableList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int length;

    public ObjectArrayImmutableList(int i, Object[] objArr) {
        this.array = objArr;
        this.length = i;
    }

    @Override
    public final int a(Object[] objArr) {
        Object[] objArr2 = this.array;
        int i = this.length;
        // Copies exactly length elements to the start of the target and returns that count, so the
        // target must hold at least length slots.
        System.arraycopy(objArr2, 0, objArr, 0, i);
        return i;
    }

    @Override
    public final int b() {
        return this.length;
    }

    @Override
    public final int c() {
        return 0;
    }

    @Override
    public final boolean f() {
        return false;
    }

    @Override
    public final Object get(int i) {
        // mtk.a receives the index and length before the array read, and getClass makes a null
        // element throw NullPointerException.
        mtk.a(i, this.length);
        Object obj = this.array[i];
        obj.getClass();
        return obj;
    }

    @Override
    public final Object[] j() {
        // Returns the backing array itself, which can be longer than length.
        return this.array;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
