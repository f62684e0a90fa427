package unnamed;

public final class DispatchingFunction2 implements mg6 {
    public DispatchingFunction2(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.selector) {
            case 0: {
                gz2 composer = (gz2) first;
                int changed = (Integer) second;
                if (composer.o(changed & 1, (changed & 3) != 2)) {
                    DefaultDispatcherTest7.content(null, composer, 0);
                } else {
                    composer.B();
                }
                return kzi.a;
            }
            default: {
                q4f target = (q4f) first;
                xtc parameter = (xtc) second;

                target.getClass();
                parameter.getClass();

                qee reflection = nee.a;
                return new SportScreenViewModel(
                        (RequestSender) target.f(reflection.b(RequestSender.class), null, null),
                        (AnalyticsSource) target.f(reflection.b(AnalyticsSource.class), null, null),
                        (EventTracker2) target.f(reflection.b(EventTracker2.class), null, null)
                );
            }
        }
    }

    public final int selector;
}
