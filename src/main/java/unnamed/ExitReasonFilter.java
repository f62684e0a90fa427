package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

/**
 * Accepts exits that were low-memory kills: reason 3 with "OOM" in the description, or reason 2
 * ending in SIGKILL.
 */
public final class ExitReasonFilter implements Predicate {
    @Override
    public final boolean test(Object info) {
        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) info;
        boolean lowMemoryKilled = applicationExitInfo.getReason() == 3 && applicationExitInfo.getDescription() != null && applicationExitInfo.getDescription().contains("OOM");
        boolean signalKilled = applicationExitInfo.getReason() == 2 && applicationExitInfo.getStatus() == OsConstants.SIGKILL;
        return lowMemoryKilled || signalKilled;
    }
}
