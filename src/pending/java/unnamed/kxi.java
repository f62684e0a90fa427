/*
 * A growable array of long values: a is the storage and b the number of leading entries that
 * count. The method b(i) grows storage to max(i, twice the length) when it is too small; for
 * example, length 4 asked for 5 grows to 8. The method a() returns a jxi over a copy trimmed to b
 * entries.
 */
package unnamed;

import java.util.Arrays;

public final class kxi extends sdd {
    public long[] a;
    public int b;

    @Override // unnamed.sdd
    public final Object a() {
        long[] copyOf = Arrays.copyOf(this.a, this.b);
        return new jxi(copyOf);
    }

    @Override // unnamed.sdd
    public final void b(int i) {
        long[] jArr = this.a;
        if (jArr.length < i) {
            long[] copyOf = Arrays.copyOf(jArr, Math.max(i, jArr.length * 2));
            this.a = copyOf;
        }
    }

    @Override // unnamed.sdd
    public final int d() {
        return this.b;
    }
}
