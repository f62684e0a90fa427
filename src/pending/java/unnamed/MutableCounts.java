/*
 * Plain holder of three public int counters that implements Counts.
 */
package unnamed;

public final class MutableCounts implements Counts {
    public int first;
    public int second;
    public int third;
}
