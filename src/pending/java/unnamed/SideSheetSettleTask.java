/*
 * Deferred task that moves a side sheet to a stored state when run, as long as the sheet's view
 * still exists.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetSettleTask implements Runnable {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetSettleTask(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.state = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Reference reference = this.behavior.p;
        View view = null;
        // The view is held through a reference that may be null or already cleared; in that case
        // the task does nothing.
        if (reference != null) {
            view = (View) reference.get();
        }
        if (view != null) {
            this.behavior.z(view, this.state, false);
        }
    }
}
