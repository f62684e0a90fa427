package unnamed;

public final class ConditionalAction implements hb6 {

    public final DownloadStatus mode;

    public final hb6 primaryAction;

    public final hb6 secondaryAction;

    public final DownloadState kind;

    public final hb6 fallbackAction;

    public ConditionalAction(DownloadStatus mode, hb6 primaryAction, hb6 secondaryAction, DownloadState kind, hb6 fallbackAction) {
        this.mode = mode;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.kind = kind;
        this.fallbackAction = fallbackAction;
    }

    private final hb6 selectAction() {
        hb6 action;
        DownloadStatus mode = this.mode;
        // The primary action runs for NOT_DOWNLOADED and FAILED, the secondary for DOWNLOADED. Any
        // other status uses kind, giving secondary only when kind is COMPLETED and the fallback
        // otherwise.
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
        // Whatever the chosen action returns is discarded, and j2i.a is always returned.
        this.selectAction().invoke();
        return j2i.a;
    }
}
