/*
 * A plain mutable holder for an item list: its count, index, flags, items and label.
 */
package unnamed;

public final class ItemListSpec {
    public int count;
    public int index;
    public int flags;
    public CharSequence[] items;
    public String label;
}
