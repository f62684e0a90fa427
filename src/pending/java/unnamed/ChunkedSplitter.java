package unnamed;

public final class ChunkedSplitter extends z3g.b {
    public ChunkedSplitter(z3g parent, CharSequence sequence) {
        super(parent, sequence);
    }

    // Next boundary lies 4000 characters ahead, or -1 once past the end.
    @Override
    public final int b(int position) {
        int next = position + 4000;
        if (next < c.length()) {
            return next;
        }
        return -1;
    }

    @Override
    public final int a(int position) {
        return position;
    }
}
