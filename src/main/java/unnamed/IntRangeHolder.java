/*
 * Plain mutable holder of five public ints, with no checks on their values or order.
 */
package unnamed;

public final class IntRangeHolder {
    public int min;
    public int max;

    public int start;
    public int end;
    
    public int current;
}
