package unnamed;

import java.util.concurrent.Callable;

public final class WarmUpCallable implements Callable {

    public static final WarmUpCallable INSTANCE = new WarmUpCallable();

    @Override
    public final Object call() {
        // Reading the field loads its holder class.
        WarmUpTarget target = WarmUpTargets.target;
        return null;
    }
}
