package unnamed;

import android.app.ApplicationExitInfo;
import android.system.OsConstants;

import java.util.function.Predicate;

/**
 * Accepts exits that were low-memory kills: REASON_LOW_MEMORY with "OOM" in the description, or
 * REASON_SIGNALED ending in SIGKILL.
 */
public final class ExitReasonFilter implements Predicate {
    @Override
    public final boolean test(Object info) {
        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) info;
        boolean lowMemoryKilled = applicationExitInfo.getReason() == ApplicationExitInfo.REASON_LOW_MEMORY && applicationExitInfo.getDescription() != null && applicationExitInfo.getDescription().contains("OOM");
        boolean signalKilled = applicationExitInfo.getReason() == ApplicationExitInfo.REASON_SIGNALED && applicationExitInfo.getStatus() == OsConstants.SIGKILL;
        return lowMemoryKilled || signalKilled;
    }
}
