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
    public final boolean test(Object obj) {
        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) obj;
        boolean z = applicationExitInfo.getReason() == 3 && applicationExitInfo.getDescription() != null && applicationExitInfo.getDescription().contains("OOM");
        boolean z2 = applicationExitInfo.getReason() == 2 && applicationExitInfo.getStatus() == OsConstants.SIGKILL;
        return z || z2;
    }
}
