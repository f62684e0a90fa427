package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelInvoker implements Function1 {
    public final c0d target;
    public final int first;
    public final int second;

    public ChannelInvoker(int first, int second, c0d target) {
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        c0d.a.r((c0d.a) obj, this.target, this.first, this.second);
        return Unit.a;
    }
}
