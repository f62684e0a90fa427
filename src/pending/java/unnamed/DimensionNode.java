/*
 * A dependency node typed as a horizontal or vertical dimension according to its owner's class.
 * Resolving it stores the value once and then updates every dependent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class DimensionNode extends DependencyNodeBase {
    public int pendingValue;

    public DimensionNode(WidgetAnchorOwner owner) {
        super(owner);
        if (owner instanceof HorizontalWidget) {
            this.type = DependencyNodeBase.Type.HORIZONTAL_DIMENSION;
        } else {
            this.type = DependencyNodeBase.Type.VERTICAL_DIMENSION;
        }
    }

    @Override // unnamed.DependencyNodeBase
    public final void resolve(int value) {
        // After the first resolve, later calls are ignored, so the first value is kept and
        // dependents are updated only once.
        if (!this.resolved) {
            this.resolved = true;
            this.value = value;
            Iterator<Dependent> it = ((ArrayList<Dependent>) this.dependents).iterator();
            while (it.hasNext()) {
                Dependent next = it.next();
                next.update(next);
            }
        }
    }
}
