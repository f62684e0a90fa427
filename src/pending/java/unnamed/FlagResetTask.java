package unnamed;

public final class FlagResetTask implements wf6 {
    public final DeferredTask job;

    public FlagResetTask(DeferredTask job) {
        this.job = job;
    }

    @Override
    public final Object invoke() {
        this.job.running = false;
        if (this.job.restartRequested) {
            this.job.execute();
            this.job.restartRequested = false;
        }

        return kzi.a;
    }
}
