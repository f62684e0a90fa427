/*
 * Ignores its input. Each call starts a ywh task via qc1.d, on what fgj.b returns for the view
 * model held in cameraSaveRepository.b, handing it the stored callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LaunchCollectorAction implements Function1 {
   public final m4g cameraSaveRepository;
   public final n6g callback;

    public LaunchCollectorAction(m4g cameraSaveRepository, n6g callback) {
        this.cameraSaveRepository = cameraSaveRepository;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object input) {
        wwh viewModel = cameraSaveRepository.b;

        qc1.d(fgj.b(viewModel), null, null, new ywh(viewModel, this.callback, null), 3);

        return Unit.a;
    }
}
