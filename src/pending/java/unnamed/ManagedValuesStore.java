/*
 * Holds either a caller-supplied set or a new iwa state in field a. The no-argument constructor
 * sets that state up once and calls j9d.a with a message if the state is already flagged as
 * entered.
 */
package unnamed;

import java.util.Set;

public final class ManagedValuesStore implements aqe, dwb {
    public final Object a;

    public ManagedValuesStore(Set set, yvb ignored) {
            this.a = set;
    }

    public ManagedValuesStore() {
        iwa managedState = new iwa();
        this.a = managedState;
        // A state whose b flag is already set needs no setup.
        if (managedState.b) {
            return;
        }

        if (managedState.c) {
            j9d.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
        }

        managedState.a();
        managedState.c = true;
    }
}
