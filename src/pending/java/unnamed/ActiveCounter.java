package unnamed;

public final class ActiveCounter implements StartEndCallback {
    public final ComposerImpl2 composer;

    public ActiveCounter(ComposerImpl2 composer) {
        this.composer = composer;
    }

    @Override
    public final void start() {
        this.composer.childrenComposing++;
    }

    @Override
    public final void dispose() {
        this.composer.childrenComposing--;
    }
}
