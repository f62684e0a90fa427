/*
 * Extends Modifier.b with a single onAction callback that takes and returns nothing.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ActionListener extends Modifier.b {
    void onAction();
}
