/*
 * Runnable that lays out the owner's compose view and then checks for semantics changes, each
 * inside its own trace section.
 */
package unnamed;

import android.os.Trace;
import kotlin.Unit;

public final class MeasureAndLayoutTask implements Runnable {
    public final SemanticsDelegate owner;

    public MeasureAndLayoutTask(SemanticsDelegate view) {
        this.owner = view;
    }

    @Override
    public final void run() {
        SemanticsDelegate view = this.owner;

        Trace.beginSection("Compose:semantics:measureAndLayout");
        try {
            view.composeView.measureAndLayout(true);
            Unit result = Unit.INSTANCE;
        } finally {
            Trace.endSection();
        }

        Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
        try {
            view.checkForSemanticsChanges();
        } finally {
            Trace.endSection();
        }

        // Cleared only after both steps return normally; an exception from either leaves the flag
        // set.
        view.checkingForSemanticsChanges = false;
    }
}
