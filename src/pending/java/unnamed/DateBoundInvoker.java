package unnamed;

import java.util.Date;

public final class DateBoundInvoker implements mg6 {
    public final MatchStatus status;
    public final Date date;

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final gz2 composer = (gz2)o;
        ((Integer)o2).getClass();
        DateBoundHelper.bindDate(this.status, this.date, composer, hbe.a(1));
        return kzi.a;
    }

    public DateBoundInvoker(final MatchStatus status, final Date date, final int n) {
        this.status = status;
        this.date = date;
    }
}
