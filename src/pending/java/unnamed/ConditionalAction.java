/*
 * Runs one of three stored callbacks, chosen from a download status and a download state, and
 * always returns Unit, so the chosen callback's own result is dropped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {

    public final DownloadStatus mode;

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public final DownloadState kind;

    public final Function0 fallbackAction;

    public ConditionalAction(DownloadStatus mode, Function0 primaryAction, Function0 secondaryAction, DownloadState kind, Function0 fallbackAction) {
        this.mode = mode;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.kind = kind;
        this.fallbackAction = fallbackAction;
    }

    /**
     * NOT_DOWNLOADED and FAILED pick the primary action and DOWNLOADED picks the secondary one.
     * Any other status, null included, goes on to the state: COMPLETED reuses the secondary action
     * and every other state, null included, uses the fallback.
     */
    private final Function0 selectAction() {
        Function0 action;
        DownloadStatus mode = this.mode;
        if (mode == DownloadStatus.NOT_DOWNLOADED || mode == DownloadStatus.FAILED) {
            return this.primaryAction;
        } else if (mode == DownloadStatus.DOWNLOADED) {
            return this.secondaryAction;
        } else {
            DownloadState kind = this.kind;
            DownloadState state = DownloadState.COMPLETED;
            if (kind != state) {
                action = this.fallbackAction;
            } else {
                action = this.secondaryAction;
            }
            return action;
        }
    }

    @Override
    public final Object invoke() {
        this.selectAction().invoke();
        return Unit.a;
    }
}
