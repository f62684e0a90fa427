/*
 * Presents the slice of a parent a4l that starts at offset c and has length d, reading through to
 * the parent's storage.
 */
package unnamed;

/**
 * Class for implementation of List&lt;E&gt;.subList(fromIndex, toIndex) function.
 */
public final class r3l extends a4l {
    public final a4l e;
    public final transient int d;
    public final transient int c;

    public r3l(a4l parent, int c, int d) {
        super();
        this.e = parent;
        this.c = c;
        this.d = d;
    }

    @Override
    public final int b() {
        // Example: with a parent start of 0, c = 2 and d = 3 give c() = 2 and b() = 5.
        return this.e.c() + this.c + this.d;
    }

    @Override
    public final int c() {
        return this.e.c() + this.c;
    }

    @Override
    public final Object get(int i) {
        // ank.a receives i and d before the offset lookup, so in that example get(1) reads parent
        // index 3.
        ank.a(i, this.d);
        return this.e.get(i + this.c);
    }

    @Override
    public final a4l subList(int i, int i2) {
        ank.b(i, i2, this.d);
        // Nested sublists are created on the parent with combined offsets, so views never chain
        // through each other.
        int i3 = this.c;
        return this.e.subList(i + i3, i2 + i3);
    }

    @Override
    public final Object[] e() {
        return this.e.e();
    }

    @Override
    public final int size() {
        return this.d;
    }
}
