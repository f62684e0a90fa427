/*
 * Writes into a shared AtomicBoolean whether bit 8 is set in each mask of controllable insets it
 * receives.
 */
package unnamed;

import android.view.WindowInsetsController;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsVisibilityListener implements WindowInsetsController.OnControllableInsetsChangedListener {
    public final AtomicBoolean visibleFlag;

    public InsetsVisibilityListener(AtomicBoolean visibleFlag) {
        this.visibleFlag = visibleFlag;
    }

    @Override
    public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMasked) {
        // For example, mask 9 sets the flag true and mask 1 sets it false, so each change
        // overwrites the last state.
        this.visibleFlag.set((typeMasked & 8) != 0);
    }
}
