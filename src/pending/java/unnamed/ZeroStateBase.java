/*
 * Subclasses share a sort order fixed at 0 and an ascending direction. Each one only has to
 * implement range matching against another node.
 */
package unnamed;

public abstract class ZeroStateBase extends StateNode {
    private ZeroStateBase() {
        throw null;
    }

    @Override
    public final int getSortOrder() {
        return 0;
    }

    @Override
    public final boolean isAscending() {
        return true;
    }

    public abstract boolean matches(StateNode other, int from, int to);

    public ZeroStateBase(int i) {
    }
}
