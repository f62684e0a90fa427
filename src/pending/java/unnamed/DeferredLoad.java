/*
 * Step that hands its work to a StepSource. It accepts every context, reports itself retryable and
 * ignores cancel. On apply it passes the input stored at construction to the source's resolve and
 * returns that result.
 */
package unnamed;

public final class DeferredLoad implements Operation.Step {
    public final StepSource this$0;
    public final Object $input;

    public DeferredLoad(StepSource source, Object input) {
        this.this$0 = source;
        this.$input = input;
    }

    @Override
    public final boolean accepts(StepContext context) {
        return true;
    }

    @Override
    public final Operation.Result apply() {
        return this.this$0.resolve(this.$input);
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final boolean isRetryable() {
        return true;
    }
}
