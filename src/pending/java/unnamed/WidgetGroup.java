/*
 * Groups layout widgets for one orientation, merges groups that point at one another and measures
 * a group by solving its constraints. mergeGroups relies on groupId naming a target group's id,
 * and on addTo stamping that id onto every widget it moves. measure loads the container and every
 * widget into the solver, minimizes, reads the container's extent and resets the solver again.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public final class WidgetGroup {
    public static int nextId;
    public int orientation;
    /**
     * Id of the group this one has merged into; -1 means no target, and mergeGroups then moves
     * nothing.
     */
    public int groupId;
    public ArrayList<LayoutWidget> widgets;
    public int id;
    public ArrayList<Measure> measures;

    public static final class Measure {
    }

    /**
     * Copies widgets the target lacks, leaving duplicates out, and stamps every widget of this
     * group with the target's id. Orientation 0 sets the horizontal group and any other value sets
     * the vertical one.
     */
    public final void addTo(int i, WidgetGroup widgetGroup) {
        int i2 = widgetGroup.id;
        for (LayoutWidget widget : this.widgets) {
            if (!widgetGroup.widgets.contains(widget)) {
                widgetGroup.widgets.add(widget);
            }
            if (i == 0) {
                widget.horizontalGroup = i2;
            } else {
                widget.verticalGroup = i2;
            }
        }
        this.groupId = i2;
    }

    public final void mergeGroups(ArrayList<WidgetGroup> arrayList) {
        int size = this.widgets.size();
        // Merges into every list entry whose id matches groupId.
        if (this.groupId != -1 && size > 0) {
            for (int i = 0; i < arrayList.size(); i++) {
                WidgetGroup widgetGroup = arrayList.get(i);
                if (this.groupId == widgetGroup.id) {
                    addTo(this.orientation, widgetGroup);
                }
            }
        }
        // Empty groups are removed from the caller's list; groups that were merged away stay in
        // it.
        if (size == 0) {
            arrayList.remove(this);
        }
    }

    public final int measure(ConstraintSolver linearSystem, int i) {
        int size = this.widgets.size();
        // An empty group measures as 0 without touching the solver.
        if (size == 0) {
            return 0;
        }
        // The container is taken from the first widget's parent, so every widget in the group is
        // expected to share that parent.
        LayoutWidgetContainer container = (LayoutWidgetContainer) this.widgets.get(0).parent;
        // The solver is cleared before loading, so state from a previous measurement does not leak
        // in.
        linearSystem.reset();
        container.addToSolver(linearSystem, false);
        for (int i2 = 0; i2 < this.widgets.size(); i2++) {
            this.widgets.get(i2).addToSolver(linearSystem, false);
        }
        // Chains are applied only for the orientation being measured, and only when the container
        // has chains in that direction.
        if (i == 0 && container.horizontalChainCount > 0) {
            ChainBuilder.applyChains(container, linearSystem, this.widgets, 0);
        }
        if (i == 1 && container.verticalChainCount > 0) {
            ChainBuilder.applyChains(container, linearSystem, this.widgets, 1);
        }
        try {
            linearSystem.minimize();
        } catch (Exception exc) {
            System.err.println(exc.toString() + "\n"
                    + Arrays.toString(exc.getStackTrace()).replace("[", "").replace(",", "").replace("]", ""));
        }
        this.measures = new ArrayList<>();
        for (int i3 = 0; i3 < this.widgets.size(); i3++) {
            LayoutWidget widget = this.widgets.get(i3);
            Measure measure = new Measure();
            new WeakReference<>(widget);
            ConstraintSolver.valueOf(widget.left);
            ConstraintSolver.valueOf(widget.top);
            ConstraintSolver.valueOf(widget.right);
            ConstraintSolver.valueOf(widget.bottom);
            ConstraintSolver.valueOf(widget.baseline);
            this.measures.add(measure);
        }
        // Horizontal groups return right minus left, for example 320 - 0 = 320. Any other
        // orientation returns bottom minus top. The solver is reset before returning, so it is
        // left empty for the next caller.
        if (i == 0) {
            int iN = ConstraintSolver.valueOf(container.left);
            int iN2 = ConstraintSolver.valueOf(container.right);
            linearSystem.reset();
            return iN2 - iN;
        }
        int iN3 = ConstraintSolver.valueOf(container.top);
        int iN4 = ConstraintSolver.valueOf(container.bottom);
        linearSystem.reset();
        return iN4 - iN3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.orientation;
        // Orientation 0, 1 and 2 are labelled Horizontal, Vertical and Both; any other value
        // prints Unknown.
        StringBuilder sbA = sb.append(i == 0 ? "Horizontal"
                : i == 1 ? "Vertical" : i == 2 ? "Both" : "Unknown").append(" [");
        String s = IntAppender.appendWithSuffix(this.id, "] <", sbA);
        // Each widget's debug name is appended after a space, and the text is closed with " >".
        for (LayoutWidget widget : this.widgets) {
            s = BuilderStarter.start(s, " ").append(widget.debugName).toString();
        }
        return s.concat(" >");
    }
}
