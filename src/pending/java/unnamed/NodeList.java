/*
 * Constraint widget that keeps child widgets in an array, of which only the first childCount slots
 * are valid. addWidgets adds them to a group and then collects their dependents.
 */
package unnamed;

import java.util.ArrayList;

public class NodeList extends ConstraintWidget {
    public ConstraintWidget[] children = new ConstraintWidget[4];
    public int childCount = 0;

    public final void addWidgets(int orientation, WidgetGroup group, ArrayList list) {
        for (int index = 0; index < this.childCount; index++) {
            ConstraintWidget node = this.children[index];

            // Prevents duplicates when a child is already in the group.
            if (!group.widgets.contains(node)) {
                group.widgets.add(node);
            }
        }

        // This runs as a separate pass, so every child is already in group.widgets before any
        // dependent search starts.
        for (int index = 0; index < this.childCount; index++) {
            Grouping.findDependents(this.children[index], orientation, list, group);
        }
    }

    public void reset() {
    }
}
