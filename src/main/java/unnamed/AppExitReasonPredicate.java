/*
 * Predicate that accepts an ApplicationExitInfo only when its reason code is 6; the argument is
 * cast, so any other type throws ClassCastException.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import java.util.function.Predicate;

public final class AppExitReasonPredicate implements Predicate {
    // 6 is ApplicationExitInfo.REASON_ANR.
    @Override // java.util.function.Predicate
    public final boolean test(Object applicationExitInfo) {
        return ((ApplicationExitInfo) applicationExitInfo).getReason() == 6;
    }

}
