/*
 * MeasureScope that also exposes a layout node of type lp8 through getLayoutNode.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;

public interface LayoutScope extends MeasureScope {
    lp8 getLayoutNode();
}
