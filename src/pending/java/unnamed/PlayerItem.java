/*
 * Read-only contract for a player control's colors, description, icon alignment, border, alpha,
 * enabled state and shape.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public interface PlayerItem extends m91 {
    ee2 getColors();
    String getContentDescription();
    Alignment getIcon();
    nf0 getBorder();
    float getAlpha();
    boolean isEnabled();
    b73 getShape();
}
