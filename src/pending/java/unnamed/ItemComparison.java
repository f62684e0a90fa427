/*
 * Contract for deciding whether two ComparedItem values count as the same item.
 */
package unnamed;

public interface ItemComparison {
    boolean areItemsSame(ComparedItem first, ComparedItem second);
}
