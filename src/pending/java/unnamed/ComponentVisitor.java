/*
 * Function that takes an entry scope, casts its back-stack entry's destination to a
 * ComposableDestination, walks that destination's hierarchy and returns null.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavBackStackEntry;

public final class ComponentVisitor implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Destination destination = ((NavBackStackEntry) ((EntryScope) obj).getEntry()).destination;
        // Throws ClassCastException when the entry's destination is not a ComposableDestination.
        ComposeNavigator.ComposableDestination composableDestination = (ComposeNavigator.ComposableDestination) destination;
        int flags = Destination.DEFAULT_FLAGS;
        // Walks the destination hierarchy; the visited entries are not used.
        for (Iterator iterator = Destination.Companion.hierarchy(composableDestination).iterator(); iterator.hasNext();) {
            Destination parent = (Destination) iterator.next();
        }
        return null;
    }
}
