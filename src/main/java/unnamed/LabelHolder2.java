/*
 * Immutable holder for one string label, set once at construction.
 */
package unnamed;

public final class LabelHolder2 {
    public final String label;

    public LabelHolder2(String label) {
        this.label = label;
    }
}
