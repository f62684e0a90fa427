package unnamed;

public final class Http2Settings {
    public final int[] b = new int[10];
    public int a;

    public final int a() {
        if ((this.a & 16) != 0) {
            return this.b[4];
        } else {
            return 0xFFFF;
        }
    }

    public final void b(int idx, int v) {
        if (idx >= 0 && idx < this.b.length) {
            this.a |= 1 << idx;
            this.b[idx] = v;
        }
    }
}
