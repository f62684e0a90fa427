/*
 * StateBase subclass that adds a single public mutable counter starting at zero.
 */
package unnamed;

public final class CountingState extends StateBase {
    public int count;
}
