/*
 * Immutable record of a section's priority, label and two item lists; the lists are stored by
 * reference, so the caller's later edits to them show through.
 */
package unnamed;

import java.util.ArrayList;

public final class SectionData {
    public final int priority;
    public final String label;
    public final ArrayList primaryItems;
    public final ArrayList secondaryItems;

    public SectionData(int priority, String label, ArrayList primaryItems, ArrayList secondaryItems) {
        this.priority = priority;
        this.label = label;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
    }
}
