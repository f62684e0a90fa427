/*
 * Holds one LeftItem and one RightItem as final fields, with no other behavior.
 */
package unnamed;

public final class ResultPair {
    public final LeftItem left;
    public final RightItem right;

    public ResultPair(LeftItem left, RightItem right) {
        this.left = left;
        this.right = right;
    }
}
