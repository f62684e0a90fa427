/*
 * A Compose Modifier.Node that implements KeyedNode and exposes one shared Key2 instance as
 * DEFAULT.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class DefaultMarker extends Modifier.Node implements KeyedNode {

    public static final class Key2 {
    }

    public static final Key2 DEFAULT = new Key2();
}
