/*
 * Zero-argument function whose result depends on id: 0 returns Unit.a, and any other id returns
 * OfflineDownloadActivity.checkOfflineDownloadEnabled().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchingSupplier2 implements Function0 {
    public final int id;

    public SwitchingSupplier2(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch(id) {
            case 0: {
                return Unit.a;
            }
            default: {
                 return OfflineDownloadActivity.checkOfflineDownloadEnabled();
            }
        }
    }
}
