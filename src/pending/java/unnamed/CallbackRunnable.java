package unnamed;

public final class CallbackRunnable implements Runnable {
    public final tce holder;

    public CallbackRunnable(tce holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        ValueSupplier4 callback = (ValueSupplier4) this.holder.a;
        if (callback != null) {
            callback.invoke();
        }
    }
}
