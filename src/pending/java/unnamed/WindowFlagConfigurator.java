/*
 * Sets the cutout mode in the window's attributes to 3 through LayoutParamsHelper; a null window
 * throws first.
 */
package unnamed;

import android.view.Window;

public class WindowFlagConfigurator extends BaseWindowConfigurator {

    @Override
    public void applyFlags(Window window) {
        window.getClass();
        LayoutParamsHelper.setCutoutMode(window.getAttributes(), 3);
    }
}
