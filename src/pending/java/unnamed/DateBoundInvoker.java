/*
 * Compose callback that casts its second argument to Integer without using its value. It then
 * calls DateBoundHelper.bindDate with the stored status and date, the Composer and hbe.a(1), and
 * returns Unit.
 */
package unnamed;

import java.util.Date;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateBoundInvoker implements Function2 {
    public final MatchStatus status;
    public final Date date;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).getClass();
        DateBoundHelper.bindDate(this.status, this.date, composer, hbe.a(1));
        return Unit.a;
    }

    /**
     * The int argument is not stored.
     */
    public DateBoundInvoker(final MatchStatus status, final Date date, final int n) {
        this.status = status;
        this.date = date;
    }
}
